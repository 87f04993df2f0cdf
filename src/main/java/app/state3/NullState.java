/*
 * A single shared instance that reports being non-empty, yet throws IllegalStateException whenever
 * its value is requested.
 */
package app.state3;

public final class NullState {
    public static final NullState instance = new NullState();

    public final boolean isEmpty() {
        return false;
    }

    public final Object requireValue() {
        throw new IllegalStateException("");
    }
}
