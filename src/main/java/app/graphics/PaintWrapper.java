/*
 * Wraps an Android Paint and translates integer codes for blend mode, stroke cap, stroke join,
 * style and filtering into the platform enums and objects. Blend mode, color filter, path effect
 * and shader are also kept in fields, so the last value set can be read back without querying the
 * Paint. Every setter writes through to the Paint immediately.
 */
package app.graphics;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class PaintWrapper {
    public DrawPaint colorFilter;
    public final Paint paint;
    public androidx.compose.ui.graphics.PathEffect pathEffect;
    public Shader shader;
    public int blendMode;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        // Because the starting value is 3, a first setBlendMode(3) is skipped and never touches
        // the Paint's transfer mode.
        this.blendMode = 3;
    }

    /**
     * Maps the Paint's cap to codes BUTT 0, ROUND 1 and SQUARE 2, the inverse of setStrokeCap. A
     * null cap also yields 0.
     */
    public final int getStrokeCap() {
        Paint.Cap cap = this.paint.getStrokeCap();
        if (cap == null) {
            return 0;
        }
        switch (cap) {
            case ROUND: {
                return 1;
            }
            case SQUARE: {
                return 2;
            }
            default: {
                return 0;
            }
        }
    }

    /**
     * Codes are MITER 0, ROUND 1 and BEVEL 2, matching setStrokeJoin. A null join reads as 0.
     */
    public final int getStrokeJoin() {
        Paint.Join join = this.paint.getStrokeJoin();
        if (join == null) {
            return 0;
        }
        switch (join) {
            case BEVEL: {
                return 2;
            }
            case ROUND: {
                return 1;
            }
            default: {
                return 0;
            }
        }
    }

    public final void setAlpha(float alpha) {
        // Scales 0..1 to 0..255 with round-half-even: 0.5 gives 127.5, which rounds to 128. Values
        // outside 0..1 are not clamped here.
        int value = (int) (float) Math.rint(alpha * 255.0F);
        this.paint.setAlpha(value);
    }

    public final void setBlendMode(int blendMode) {
        // The early return avoids allocating a new PorterDuffXfermode on older platforms when
        // nothing changed.
        if (this.blendMode == blendMode) {
            return;
        }
        this.blendMode = blendMode;
        int sdkInt = Build.VERSION.SDK_INT;
        Paint target = this.paint;
        if (sdkInt >= 29) {
            AnonymousOrderDetailContinuation.setBlendMode(target, blendMode);
            return;
        }
        target.setXfermode(new PorterDuffXfermode(AnonymousOrderDetailContinuation.toPorterDuffMode(blendMode)));
    }

    public final void setColor(long color) {
        this.paint.setColor(ColorFactory.toArgb(color));
    }

    public final void setColorFilter(DrawPaint filter) {
        // A null filter clears the Paint's color filter, and the field records null too.
        ColorFilter colorFilter = (filter != null) ? filter.colorFilter : null;
        this.colorFilter = filter;
        this.paint.setColorFilter(colorFilter);
    }

    public final void setFilterBitmap(int enabled) {
        // Any non-zero value enables filtering, so 2 behaves like 1.
        boolean filter = !(enabled == 0);
        this.paint.setFilterBitmap(filter);
    }

    public final void setPathEffect(androidx.compose.ui.graphics.PathEffect pathEffect) {
        // Any PathEffect other than a DrawFilter fails this cast with ClassCastException. A null
        // argument clears the effect.
        DrawFilter drawFilter = (DrawFilter) pathEffect;
        PathEffect effect = drawFilter != null ? drawFilter.getPathEffect() : null;
        this.paint.setPathEffect(effect);
        this.pathEffect = pathEffect;
    }

    public final void setShader(Shader shader) {
        this.shader = shader;
        this.paint.setShader(shader);
    }

    public final void setStrokeCap(int strokeCap) {
        Paint.Cap cap;
        if (strokeCap == 2) {
            cap = Paint.Cap.SQUARE;
        } else if (strokeCap == 1) {
            cap = Paint.Cap.ROUND;
        } else if (strokeCap == 0) {
            cap = Paint.Cap.BUTT;
        } else {
            // Unknown codes fall back to BUTT, the same as 0.
            cap = Paint.Cap.BUTT;
        }
        this.paint.setStrokeCap(cap);
    }

    public final void setStrokeJoin(int join) {
        Paint.Join join2;
        if (join == 0) {
            join2 = Paint.Join.MITER;
        } else if (join == 2) {
            join2 = Paint.Join.BEVEL;
        } else if (join == 1) {
            join2 = Paint.Join.ROUND;
        } else {
            // Unknown codes fall back to MITER, the same as 0.
            join2 = Paint.Join.MITER;
        }
        this.paint.setStrokeJoin(join2);
    }

    public final void setStrokeWidth(float strokeWidth) {
        this.paint.setStrokeWidth(strokeWidth);
    }

    public final void setStyle(int style) {
        Paint.Style style2;
        // Only 1 selects stroking; 0 and any other code fill.
        if (style == 1) {
            style2 = Paint.Style.STROKE;
        } else {
            style2 = Paint.Style.FILL;
        }
        this.paint.setStyle(style2);
    }
}
