package cropper;

/**
 * The possible cropping area shape.
 */
public enum CropShape {

    RECTANGLE,

    OVAL,

    RECTANGLE_VERTICAL_ONLY,

    RECTANGLE_HORIZONTAL_ONLY;

    CropShape() {
    }
}
