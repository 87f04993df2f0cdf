/*
 * Four helpers that never return normally. Each throws an IllegalArgumentException or an
 * IllegalStateException carrying the given message. The Void-returning pair never yields a value.
 */
package app.preconditions;

public abstract class Preconditions {
    public static final Void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
