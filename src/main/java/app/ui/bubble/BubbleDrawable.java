/*
 * Draws a bubble by layering two drawables loaded from resources: a mask that is tinted, then a
 * shadow on top. Bounds are copied to both layers, padding comes from the mask alone, and alpha
 * and color filters are not supported.
 */
package app.ui.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import cz.pridador.eshop.R;

public final class BubbleDrawable extends Drawable {

    public final Drawable maskDrawable;
    public final Drawable shadowDrawable;
    /**
     * Defaults to -1, which as an ARGB int is opaque white; draw reads it each time, so a change
     * shows on the next draw.
     */
    public int tintColor;

    public BubbleDrawable(Context context) {
        this.tintColor = -1;
        maskDrawable = context.getDrawable(R.drawable.amu_bubble_mask);
        shadowDrawable = context.getDrawable(R.drawable.amu_bubble_shadow);
    }

    // The mask is tinted with the color (SRC_IN), then the shadow is drawn on top.
    public final void draw(Canvas canvas) {
        maskDrawable.draw(canvas);
        // SRC_IN keeps the tint only where pixels already exist, so the color takes the mask's
        // shape.
        canvas.drawColor(tintColor, PorterDuff.Mode.SRC_IN);
        shadowDrawable.draw(canvas);
    }

    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the bubble has transparent areas around its shape.
        return -3;
    }

    public final void setAlpha(int it) {
        // Callers must not set alpha; this throws rather than ignoring the value.
        throw new UnsupportedOperationException();
    }

    /**
     * Both layers get the same bounds, so the shadow stays aligned with the tinted mask.
     */
    public final void setBounds(int i, int i2, int i3, int i4) {
        maskDrawable.setBounds(i, i2, i3, i4);
        shadowDrawable.setBounds(i, i2, i3, i4);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setBounds(Rect rect) {
        maskDrawable.setBounds(rect);
        shadowDrawable.setBounds(rect);
    }

    public final boolean getPadding(Rect padding) {
        return maskDrawable.getPadding(padding);
    }
}
