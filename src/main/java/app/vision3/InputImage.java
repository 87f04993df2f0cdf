/*
 * Holds an image to process, taken from either a media Image or a Bitmap, along with its width,
 * height, rotation and a format code. The Image constructor wraps the image in a holder and takes
 * its size and rotation from its arguments. The Bitmap constructor reads the size from the bitmap,
 * fixes the rotation at 0, and uses format -1. getPlanes2 exposes the wrapped Image's planes.
 */
package app.vision3;

import android.graphics.Bitmap;
import android.media.Image;

import app.carousel.CancelUploadContinuation;
import auth.internal.parcels.ObjectUtils;

public final class InputImage {

    public volatile CancelUploadContinuation imageHolder;
    public volatile Bitmap bitmap;
    public final int width;
    public final int height;
    public final int rotation;
    public final int format;

    public InputImage(Image image, int i, int i2, int i3) {
        this.imageHolder = new CancelUploadContinuation(4, image);
        this.width = i;
        this.height = i2;
        // Any rotation other than 0, 90, 180 or 270 fails this check. Width and height are already
        // set by then, but rotation and format are not.
        validateRotation(i3);
        this.rotation = i3;
        this.format = 35;
    }

    public InputImage(Bitmap bitmap2) {
        // A null bitmap fails this check before any getter on it can be called.
        ObjectUtils.checkNotNull(bitmap2);
        this.bitmap = bitmap2;
        this.width = bitmap2.getWidth();
        int height2 = bitmap2.getHeight();
        this.height = height2;
        validateRotation(0);
        this.rotation = 0;
        this.format = -1;
    }

    public final Image.Plane[] getPlanes2() {
        CancelUploadContinuation cancelUploadContinuation = this.imageHolder;
        // The Bitmap constructor never sets the holder, so a Bitmap-built instance returns null
        // here.
        if (cancelUploadContinuation == null) {
            return null;
        }
        return ((Image) cancelUploadContinuation.value).getPlanes();
    }

    public static void validateRotation(int rotation) {
        boolean z = true;
        // Only these four exact values pass. For example, -90 and 360 both fail.
        if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
            z = false;
        }
        ObjectUtils.checkArgument("Invalid rotation. Only 0, 90, 180, 270 are supported currently.", z);
    }
}
