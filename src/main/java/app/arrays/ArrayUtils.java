package app.arrays;

import java.util.Arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Sets every slot of the array to value. */
    public static void fill(int value, int[] array) {
        Arrays.fill(array, value);
    }
}
