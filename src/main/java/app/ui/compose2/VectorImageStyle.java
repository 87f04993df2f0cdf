/*
 * Image style holding a vector image drawn at a fixed 24 by 24 size, with value equality over the
 * vector and both dimensions.
 */
package app.ui.compose2;

import app.alza.button.DpValues;
import strings.HashCombiner;
import androidx.compose.ui.graphics.vector.ImageVector;
import hashing.HashUtils;

public final class VectorImageStyle implements ImageStyle {
    public final ImageVector vector;
    public final float width;
    public final float height;

    public VectorImageStyle(ImageVector vector) {
        this.vector = vector;
        // Width and height are 24 for every instance because the constructor accepts no size.
        this.width = 24;
        this.height = 24;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorImageStyle)) {
            return false;
        }
        VectorImageStyle vectorImageStyle = (VectorImageStyle) obj;
        // The vector is dereferenced here, so equals and hashCode need it non-null; the sizes
        // compare through DpValues rather than ==.
        return this.vector.equals(vectorImageStyle.vector) && DpValues.equalsImpl0(this.width, vectorImageStyle.width) && DpValues.equalsImpl0(this.height, vectorImageStyle.height);
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, which weights the vector as the first of three fields in a 31-based
        // hash. Width is folded in by HashUtils.hashFloat, and the raw float bits of height are
        // added last.
        int vectorHash = this.vector.hashCode() * 961;
        int combined = HashUtils.hashFloat(this.width, vectorHash, 31);
        return Float.floatToIntBits(this.height) + combined;
    }

    @Override
    public final String toString() {
        String widthText = DpValues.toStringImpl(this.width);
        String heightText = DpValues.toStringImpl(this.height);
        StringBuilder sb = new StringBuilder("VectorImage(vector=");
        sb.append(this.vector);
        sb.append(", tint=null, width=");
        sb.append(widthText);
        sb.append(", height=");
        return HashCombiner.appendWithSuffix(sb, heightText, ")");
    }
}
