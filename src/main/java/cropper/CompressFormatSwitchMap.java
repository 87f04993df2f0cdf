/*
 * Builds an ordinal-indexed table, once at class load, that maps Bitmap.CompressFormat values to
 * small switch keys.
 */
package cropper;

import android.graphics.Bitmap;

public abstract class CompressFormatSwitchMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] formats = new int[Bitmap.CompressFormat.values().length];
        try {
            // JPEG gets 1, PNG gets 2 and every other format stays 0. A constant that is absent at
            // runtime is skipped by the catch.
            formats[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formats[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$CompressFormat = formats;
    }
}
