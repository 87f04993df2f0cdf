/*
 * Declares four constants with ordinals 0 to 3, with FIT_CENTER first.
 */
package cropper;

public enum ImageScaleType {
    FIT_CENTER,
    CENTER,
    CENTER_CROP,
    CENTER_INSIDE;

    private ImageScaleType() {
    }
}
