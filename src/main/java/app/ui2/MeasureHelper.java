/*
 * Small measuring helpers: a check that all floats in an array are equal, a two-bit flag encoder,
 * and a font-weight test built on that encoder, with SemiBold as both the default weight and the
 * threshold.
 */
package app.ui2;

import androidx.compose.ui.text.font.FontWeight;

public abstract class MeasureHelper {
    public static boolean allEqual(float[] fArr) {
        // Empty and one-element arrays are true. The test uses !=, so {0f, -0f} counts as equal,
        // while a NaN anywhere in an array of two or more makes the result false.
        if (fArr.length <= 1) {
            return true;
        }
        float f = fArr[0];
        int length = fArr.length;
        for (int i = 1; i < length; i++) {
            if (fArr[i] != f) {
                return false;
            }
        }
        return true;
    }

    public static final FontWeight defaultMeasureSpec() {
        FontWeight b = FontWeight.Companion.getExtraLight();
        return FontWeight.Companion.getSemiBold();
    }

    /**
     * Bit 0 is z and bit 1 is z2: (true, false) gives 1, (false, true) gives 2, both give 3,
     * neither gives 0.
     */
    public static final int combineFlags(boolean z, boolean z2) {
        if (z2 && z) {
            return 3;
        }
        if (z) {
            return 1;
        }
        return z2 ? 2 : 0;
    }

    public static final int resolveFlags(FontWeight compare, int i) {
        FontWeight b = FontWeight.Companion.getExtraLight();
        // A weight at or above SemiBold sets bit 0 and i == 1 sets bit 1. Example: Bold with 1
        // gives 3, Normal with 0 gives 0.
        return combineFlags(compare.compareTo(FontWeight.Companion.getSemiBold()) >= 0, i == 1);
    }
}
