/*
 * Static helpers that always throw, either IllegalArgumentException or IllegalStateException,
 * carrying the given message.
 */
package validation;

public abstract class WeightValidator {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
