package app.image;

import android.graphics.Bitmap;
import android.os.Build;

import java.io.Closeable;

/**
 * Bitmap defaults and stream helpers of the image loader.
 */
public final class ImageUtils {
    /** Hardware bitmaps from API 26 on, ARGB_8888 before. */
    public static final Bitmap.Config PREFERRED_CONFIG =
            Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;

    private ImageUtils() {
    }

    /**
     * Closes the stream and ignores a checked failure while closing; a runtime exception is
     * rethrown.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
