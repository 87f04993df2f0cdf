package app.flow4;

/**
 * A message sent to the store's actor; {@link Wrapped} carries one ConfirmItemsState.
 */
public abstract class StateMessage {
}
