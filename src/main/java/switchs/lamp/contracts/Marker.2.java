package switchs.lamp.contracts;

/**
 * Declares no methods, so implementing it adds no behaviour.
 */
public interface Marker {
}
