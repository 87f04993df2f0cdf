/*
 * Turns a Drawable into a Bitmap of a requested size. Bitmap-backed drawables reuse or scale their
 * own bitmap, and any other drawable is drawn onto a new ARGB_8888 canvas. The intrinsic helpers
 * pass the drawable's intrinsic size, and the OrNull variant returns null instead of throwing when
 * a bitmap drawable has no bitmap.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableBitmaps {
    public static final Bitmap scaleToBitmap(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() == null) {
                throw new IllegalArgumentException("bitmap is null");
            } else {
                // A matching size returns the drawable's own bitmap object rather than a copy, so
                // callers must not recycle or change it. Otherwise the bitmap is scaled with
                // filtering.
                return width == bitmapDrawable.getBitmap().getWidth() && height == bitmapDrawable.getBitmap().getHeight() ? bitmapDrawable.getBitmap() : Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
            }
        } else {
            Rect bounds = drawable.getBounds();
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds are saved above and restored after drawing, so the drawable's own layout is
            // left as it was: bounds of 10,10,50,50 become 0,0,width,height only for this draw.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            drawable.setBounds(left, top, right, bottom);
            return bitmap;

        }
    }

    public static Bitmap toIntrinsicBitmap(Drawable drawable) {
        return scaleToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public static Bitmap toIntrinsicBitmapOrNull(Drawable drawable) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Only a missing bitmap is mapped to null here. A drawable without a positive intrinsic
        // size still fails inside scaleToBitmap.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
            if (bitmapDrawable.getBitmap() == null) {
                return null;
            }
        }

        return scaleToBitmap(drawable, intrinsicWidth, intrinsicHeight);
    }
}
