package switchs.lamp.callbacks;

/**
 * Implemented by MainActivity; nothing calls through it.
 */
public interface MainCallback {
}
