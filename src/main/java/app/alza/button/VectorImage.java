/*
 * Value type that pairs an ImageVector with a fixed 20 by 20 size, as one kind of ImageSource;
 * equals, hashCode and toString all read the vector and both dimensions.
 */
package app.alza.button;

import androidx.compose.ui.unit.Dp;
import hashing.HashUtils;
import strings.HashCombiner;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class VectorImage implements ImageSource {

	public final float height;
	public final ImageVector imageVector;
	public final float width;

	public VectorImage(ImageVector imageVector) {
		this.imageVector = imageVector;
		// Width and height are always 20, treated as Dp values by the DpValues calls below.
		this.width = 20;
		this.height = 20;
	}

	public final float getHeight() {
		return this.height;
	}

	public final ImageVector getImageVector() {
		return this.imageVector;
	}

	public final float getWidth() {
		return this.width;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof VectorImage)) {
			return false;
		}
		VectorImage vectorImage = (VectorImage) obj;
		return this.imageVector.equals(vectorImage.imageVector) && DpValues.equalsImpl0(this.width, vectorImage.width) && DpValues.equalsImpl0(this.height, vectorImage.height);
	}

	@Override
	public final int hashCode() {
		// Hash starts from the vector's hash times 961 plus a fixed 1231, mixes in width, then
		// adds height's float bits. With both sizes fixed at 20, only the vector's hash varies, so
		// the result stays in line with equals.
		return Float.floatToIntBits(this.height) + HashUtils.mixFloat(this.width, (this.imageVector.hashCode() * 961) + 1231, 31);
	}

	@Override
	public final String toString() {
		String widthText = DpValues.toStringImpl(this.width);
		String heightText = DpValues.toStringImpl(this.height);
		StringBuilder sb2 = new StringBuilder("VectorImage(imageVector=");
		sb2.append(this.imageVector);
		// tint and sameColorAsText are fixed text in the output, not fields of this class.
		sb2.append(", tint=null, sameColorAsText=true, width=");
		sb2.append(widthText);
		sb2.append(", height=");
		return HashCombiner.appendWithSuffix(sb2, heightText, ")");
	}
}
