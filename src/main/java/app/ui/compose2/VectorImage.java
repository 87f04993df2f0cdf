/*
 * A value type implementing ImageSource that pairs an ImageVector with a tint at a fixed size of
 * 70 by 70 dp. equals, hashCode and toString all cover all four fields.
 */
package app.ui.compose2;

/** Vector icon with tint and target size. */
public final class VectorImage implements ImageSource {
    public final androidx.compose.ui.graphics.vector.ImageVector vector;
    public final androidx.compose.ui.graphics.Color tint;
    public final float width;            // dp width
    public final float height;           // dp height

    /**
     * Width and height are always 70; only the vector and the tint come from the caller.
     */
    public VectorImage(androidx.compose.ui.graphics.vector.ImageVector image, androidx.compose.ui.graphics.Color colorHash) {
        this.vector = image;
        this.tint = colorHash;
        this.width = 70;
        this.height = 70;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VectorImage)) return false;
        VectorImage that = (VectorImage) o;
        // Sizes are compared through DpValues.equalsImpl0 rather than ==, matching how they are printed in
        // toString.
        return vector.equals(that.vector) && tint.equals(that.tint)
                && app.alza.button.DpValues.equalsImpl0(width, that.width)
                && app.alza.button.DpValues.equalsImpl0(height, that.height);
    }

    @Override
    public final int hashCode() {
        int h = vector.hashCode() * 31;
        androidx.compose.ui.graphics.Color tint = this.tint;
        // Hashes with a factor of 31. The vector hash times 31, plus the hash of the tint's packed
        // colour value (0 when the tint is null), is multiplied by 31. Width is then folded in via
        // HashUtils.hashFloat, and height's raw bits are added last.
        h = (h + (tint == null ? 0 : Long.hashCode(app.cart.collect.ValueCalls.colorValue(tint)))) * 31;
        int m = hashing.HashUtils.hashFloat(width, h, 31);
        return Float.floatToIntBits(height) + m;
    }

    @Override
    public final String toString() {
        String widthStr = app.alza.button.DpValues.toStringImpl(width);
        String heightStr = app.alza.button.DpValues.toStringImpl(height);
        return "VectorImage(vector=" + vector + ", tint=" + tint + ", width=" +
                widthStr + ", height=" + heightStr + ")";
    }
}
