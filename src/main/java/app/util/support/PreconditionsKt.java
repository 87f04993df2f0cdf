/*
 * Static helpers that each throw an exception of a fixed type carrying the given message. None of
 * them ever returns normally.
 */
package app.util.support;

public abstract class PreconditionsKt {

    /**
     * Although it is declared to return Void, it only throws, so no value is ever produced.
     */
    public static final Void throwIllegalState(final String s) {
        throw new IllegalStateException(s);
    }

    public static final void failIllegalArgument(final String s) {
        throw new IllegalArgumentException(s);
    }

    public static final void failIllegalState(final String s) {
        throw new IllegalStateException(s);
    }

    public static final void failIndexOutOfBounds(final String s) {
        throw new IndexOutOfBoundsException(s);
    }
}
