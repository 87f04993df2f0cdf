package listeners;

/**
 * A listener with no callbacks of its own; app.checkout.navigation.EmptyListener implements it
 * where a Listener is required but nothing should react.
 */
public interface Listener {
}
