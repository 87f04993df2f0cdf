package app.typeface;

import ad.f_2;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import app.inappmessaging.h_2;

public abstract class TypefaceWeightUtil {
    /**
     * Returns null when no change is needed: below API 31, adjustment MAX_VALUE or 0, or a null
     * typeface.
     */
    public static Typeface createWeightAdjustedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int fontWeightAdjustment = f_2.d(configuration);
            if (fontWeightAdjustment != Integer.MAX_VALUE && fontWeightAdjustment != 0 && typeface != null) {
                // Adds the adjustment to the weight with bounds 1 and 1000. For example, 400 plus
                // 300 gives 700. Italic is kept.
                return Typeface.create(typeface, h_2.m(typeface.getWeight() + f_2.d(configuration), 1, 1000), typeface.isItalic());
            }
        }
        return null;
    }
}
