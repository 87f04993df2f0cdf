/*
 * Turns a click in a two-choice dialog into an ImageSource and hands it to the stored callback.
 */
package cropper;

import app.ui.content.FunctionReferenceAdapter;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;

public final class CameraGalleryClickListener implements DialogInterface.OnClickListener {

    public final FunctionReferenceAdapter callback;

    public CameraGalleryClickListener(FunctionReferenceAdapter callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface data, int which) {
        int ignored = CropImageActivity.u;
        // Only which == 0 selects CAMERA; 1 or any other value, including negative button ids,
        // selects GALLERY.
        ImageSource source = which == 0 ? ImageSource.CAMERA : ImageSource.GALLERY;
        callback.invoke(source);
    }
}
