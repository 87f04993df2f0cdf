/*
 * Pairs a long color value with an integer blend mode and builds the matching Android ColorFilter
 * once, in the constructor, so PaintWrapper.setColorFilter can reuse it. Equality, hashing and
 * toString use only color and blendMode.
 */
package app.graphics;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.ui.graphics.PlatformApi;
import timeoffset.intermediate.LayoutUtils;
import app.hash.HashHelper;
import graphics.ColorValue;

public final class DrawPaint {
    public final int blendMode;
    public final long color;
    public final ColorFilter colorFilter;

    /**
     * The API level chooses the filter. From 29 it comes from PlatformApi with a converted blend
     * mode; below 29 a PorterDuffColorFilter is built with the PorterDuff mode for the same
     * integer. Both paths convert the color with ColorFactory.toArgb.
     */
    public DrawPaint(long color, int blendMode) {
        ColorFilter createBlendModeFilter;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            PlatformApi.noOp();
            createBlendModeFilter = PlatformApi.createBlendModeFilter(
                    ColorFactory.toArgb(color), AnonymousOrderDetailContinuation.toBlendMode(blendMode));
        } else {
            createBlendModeFilter = new PorterDuffColorFilter(ColorFactory.toArgb(color),
                    AnonymousOrderDetailContinuation.toPorterDuffMode(blendMode));
        }
        this.colorFilter = createBlendModeFilter;
        this.color = color;
        this.blendMode = blendMode;
    }

    /**
     * Compares color through ColorValue.areEqual rather than ==, together with blendMode; the
     * filter object is ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawPaint)) {
            return false;
        }
        DrawPaint drawPaint = (DrawPaint) obj;
        if (!ColorValue.areEqual(this.color, drawPaint.color)) {
            return false;
        }
        return this.blendMode == drawPaint.blendMode;
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.stable;
        // Combines the same two fields that equals compares: for example, blendMode 3 adds 3 to 31
        // times the color hash.
        return HashHelper.hash(this.color) * 31 + this.blendMode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        LayoutUtils.appendLongValue(this.color, ", blendMode=", sb);
        sb.append((Object) ColorFactory.blendModeName(this.blendMode));
        sb.append(')');
        return sb.toString();
    }
}
