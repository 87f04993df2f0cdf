/*
 * Two independent helpers: one wraps a bitmap in a painter sized from the bitmap, and the other
 * maps a zero-based value to its one-based form.
 */
package app.ui2;

import graphics.BitmapImage;
import painter.BitmapPainter;

public abstract class SizedFrameUtils {
    public static BitmapPainter createSizedFrame(BitmapImage image, int size) {
        int width = image.bitmap.getWidth();
        // width in the high 32 bits, height in the low 32 bits
        long packedSize = image.bitmap.getHeight() & 0xffffffffL | (long) width << 32;
        BitmapPainter painter = new BitmapPainter(image, packedSize);
        // The size argument only sets filterQuality; the painter's dimensions come from the
        // bitmap.
        painter.filterQuality = size;
        return painter;
    }

    /**
     * Returns value + 1 for 0 to 5, so 3 gives 4; any other value, such as 9, falls through to 1.
     */
    public static int findOneBasedValue(int value) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int candidate = values[index];
            int zeroBased = candidate - 1;
            if (candidate == 0) {
                throw null;
            }
            if (zeroBased == value) {
                return candidate;
            }
        }
        return 1;
    }
}
