package app.flow4;

/**
 * The store is closed for good; {@link #error} is the cause, rethrown to every later reader.
 */
public final class TerminalFailure extends ConfirmItemsState {
    public final Throwable error;

    public TerminalFailure(Throwable th) {
        this.error = th;
    }
}
