/*
 * Holds one Android Bitmap, fixed at construction, for drawing code to read.
 */
package app.graphics;

import android.graphics.Bitmap;

public final class BitmapPainter {
    public final Bitmap bitmap;

    public BitmapPainter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
