package convert;

/** Narrows a long reading to an int, clamping values outside the int range to its bounds. */
public final class BundleDecoder {
    private BundleDecoder() {
    }

    public static int decode(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
