package hashcodes;

/**
 * Step of the generated hashCode() bodies for a long field (a packed colour): the field's hash,
 * as Kotlin's Long.hashCode() gives it, joins the running result, which is then multiplied.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** (result + hash of value) * prime; overflow wraps. */
    public static int combine(int result, int prime, long value) {
        return (result + Long.hashCode(value)) * prime;
    }
}
