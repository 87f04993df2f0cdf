/*
 * Declares two constants, which CropSwitchMaps keys in the reverse of this order.
 */
package cropper;

public enum ShapeStyle {

    RECTANGLE,
    OVAL;

    private ShapeStyle() {}
}
