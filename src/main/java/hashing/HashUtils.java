package hashing;

/**
 * Steps of the generated hashCode() bodies: a float field joins the running hash by its raw bits,
 * as Kotlin's Float.hashCode() gives them, so 0.0f and -0.0f hash differently.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** (result + the float's bits) * prime; overflow wraps. */
    public static int mixFloat(float value, int result, int prime) {
        return (result + Float.floatToIntBits(value)) * prime;
    }

    /** The same step as {@link #mixFloat}. */
    public static int hashFloat(float value, int result, int prime) {
        return mixFloat(value, result, prime);
    }

    /** The same step as {@link #mixFloat}. */
    public static int floatHash(float value, int result, int prime) {
        return mixFloat(value, result, prime);
    }

    /** A boolean field's hash, as Kotlin's Boolean.hashCode() gives it: 1231 for true, 1237 for false. */
    public static int hashBoolean(boolean value) {
        return Boolean.hashCode(value);
    }

    /** A long field's hash, as Kotlin's Long.hashCode() gives it: the high and low halves XORed. */
    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
