/*
 * Declares the two sources that CameraGalleryClickListener chooses between.
 */
package cropper;

public enum ImageSource {
    CAMERA,
    GALLERY;

    private ImageSource() {}
}
