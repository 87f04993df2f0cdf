package callbacks;

/**
 * Listener that an activity delegate registers with the in-app messaging registry; kind tells which
 * delegate's listener it is and target is that delegate.
 */
public final class BackState {
    public final int kind;
    public final Object target;

    public BackState(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
