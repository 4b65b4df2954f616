package switchs.lamp.contracts;

/**
 * Empty type; MainActivity holds its listener under this type.
 */
public interface Marker {
}
