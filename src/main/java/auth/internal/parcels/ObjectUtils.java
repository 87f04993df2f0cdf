package auth.internal.parcels;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Argument and state checks of the Play services code, backed by its Preconditions and Objects.
 * Each check throws as soon as its condition fails.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    /** Returns value, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    /** Returns value, or throws NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    /** Returns value, or throws NullPointerException with message when it is null. */
    public static <T> T checkNotNullWithMessage(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    /** Returns text, or throws IllegalArgumentException when it is null or empty. */
    public static String checkNotEmpty(String text) {
        return Preconditions.checkNotEmpty(text);
    }

    /** Throws IllegalStateException when condition is false. */
    public static void checkState(boolean condition) {
        Preconditions.checkState(condition);
    }

    /** Throws IllegalStateException with message when value has not been set (is null). */
    public static void checkState(Object value, String message) {
        Preconditions.checkState(value != null, message);
    }

    /** Throws IllegalArgumentException with message when condition is false. */
    public static void checkArgument(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }

    /** True when both are null or first.equals(second). */
    public static boolean equal(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
