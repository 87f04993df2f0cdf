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
}
