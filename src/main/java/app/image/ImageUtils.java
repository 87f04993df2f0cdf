package app.image;

import android.graphics.Bitmap;
import android.os.Build;

import coil.size.Dimension;
import coil.size.Scale;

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

    /** True for Bitmap.Config.HARDWARE, which exists from API 26 on. */
    public static boolean isHardwareConfig(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /**
     * The pixel size of a dimension; an undefined one becomes Int.MIN_VALUE when filling and
     * Int.MAX_VALUE when fitting, so it never limits the other axis.
     */
    public static int resolveDimension(Dimension dimension, Scale scale) {
        if (dimension instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) dimension).px;
        }
        return scale == Scale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
