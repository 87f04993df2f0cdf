/*
 * Builds ordinal-indexed lookup tables once at class load, turning CropShape and ShapeStyle values
 * into switch keys and leaving 0 for any value not listed.
 */
package cropper;

public abstract class CropSwitchMaps {
    public static final int[] $SwitchMap$cropper$CropShape;
    public static final int[] $SwitchMap$cropper$ShapeStyle;

    static {
        // By ordinal the table reads [1, 4, 2, 3], because OVAL is declared second but keyed 4.
        int[] cropShapes = new int[CropShape.values().length];
        try {
            cropShapes[CropShape.RECTANGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cropShapes[CropShape.RECTANGLE_VERTICAL_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cropShapes[CropShape.RECTANGLE_HORIZONTAL_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cropShapes[CropShape.OVAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cropper$CropShape = cropShapes;
        int[] shapeStyles = new int[ShapeStyle.values().length];
        try {
            // Keys follow the listing, not the declaration order: RECTANGLE (ordinal 0) gets 2 and
            // OVAL gets 1, so the array is [2, 1].
            shapeStyles[ShapeStyle.OVAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shapeStyles[ShapeStyle.RECTANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cropper$ShapeStyle = shapeStyles;
    }
}
