package camera.image;

import android.graphics.Matrix;
import android.media.Image;

import app.tasks.SwipeCallback;

import capture.HeroBannerContinuation;

/**
 * Adapts a platform Image, wrapping each plane and building image info from its timestamp.
 */
public final class ImageWrapper implements AdapterParams {

    public final Image image;
    public final DeliveryVariantsStep imageInfo;
    public final SwipeCallback[] planes;

    public ImageWrapper(Image it) {
        this.image = it;
        {
            Image.Plane[] planes = it.getPlanes();
            // A null plane array becomes an empty array, so getPlanes never returns null.
            if (planes != null) {
                this.planes = new SwipeCallback[planes.length];
                for (int i = 0; i < planes.length; i++) {
                    this.planes[i] = new SwipeCallback(23, planes[i]);
                }
            } else {
                this.planes = new SwipeCallback[0];
            }
        }
        // Image info carries the image timestamp with zero rotation and an identity matrix.
        this.imageInfo = new DeliveryVariantsStep(HeroBannerContinuation.EMPTY, it.getTimestamp(), 0, new Matrix(), 0);
    }

    @Override
    public void close() {
        // Closing releases the underlying Image; the wrapper must not be used afterwards.
        this.image.close();
    }

    @Override
    public Image getImage() {
        return this.image;
    }

    @Override
    public ActionClickedEmitCont[] getPlanes() {
        return this.planes;
    }

    @Override
    public int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public AskClickedEmitCont getImageInfo() {
        return this.imageInfo;
    }
}
