/*
 * Builds a typeface whose weight is shifted by the configuration's fontWeightAdjustment, returning
 * null when the API level is below 31, the adjustment is 0 or Integer.MAX_VALUE, or typeface is
 * null.
 */
package app.typeface;


import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.core.math.MathUtils;

public abstract class TypefaceWeightUtil {
    public static Typeface createWeightAdjustedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int fontWeightAdjustment = configuration.fontWeightAdjustment;
            if (fontWeightAdjustment != Integer.MAX_VALUE && fontWeightAdjustment != 0 && typeface != null) {
                // The weight is clamped to 1..1000 and italic is kept: weight 400 with adjustment
                // 300 gives 700, and weight 900 with adjustment 300 gives 1000.
                return Typeface.create(typeface, MathUtils.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), typeface.isItalic());
            }
        }
        return null;
    }
}
