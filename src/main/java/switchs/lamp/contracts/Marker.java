package switchs.lamp.contracts;

/**
 * Declares no methods, so implementing it adds no behaviour.
 * Empty type; MainActivity holds its listener under this type.
 */
public interface Marker {
}
