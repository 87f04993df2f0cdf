package app.rx.internal;

/**
 * A singleton instance of this Throwable is used as the terminal state.
 */
public final class SentinelException extends Throwable {
    public SentinelException(String message) {
        super(message);
    }

    /**
     * Returns without capturing a stack, so the one shared instance stays cheap and free of a
     * misleading trace.
     */
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
