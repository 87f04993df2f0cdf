package app.flow4;

/**
 * A state of the stored data: not read yet ({@link Empty}), read ({@link IndexedValue}), or failed
 * ({@link Failure}, {@link TerminalFailure}).
 */
public abstract class ConfirmItemsState {
}
