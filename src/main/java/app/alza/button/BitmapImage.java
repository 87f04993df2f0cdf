/*
 * Value type that pairs an ImageBitmap with a fixed 20 by 20 size, as the bitmap counterpart of
 * VectorImage; equality, hashing and the text form all use the bitmap plus both dimensions.
 */
package app.alza.button;

import androidx.compose.ui.unit.Dp;
import hashing.HashUtils;
import androidx.compose.ui.graphics.ImageBitmap;
import strings.HashCombiner;

public final class BitmapImage implements ImageSource {

	public final float height;
	public final ImageBitmap bitmap;
	public final float width;

	public BitmapImage(ImageBitmap bitmapPainter) {
		this.bitmap = bitmapPainter;
		// Both sides are set to 20, whatever the bitmap's own pixel size; no constructor accepts
		// another size.
		this.width = 20;
		this.height = 20;
	}

	public final ImageBitmap getBitmap() {
		return this.bitmap;
	}

	public final float getHeight() {
		return this.height;
	}

	public final float getWidth() {
		return this.width;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BitmapImage)) {
			return false;
		}
		BitmapImage bitmapImage = (BitmapImage) obj;
		return this.bitmap.equals(bitmapImage.bitmap) && DpValues.equalsImpl0(this.width, bitmapImage.width) && DpValues.equalsImpl0(this.height, bitmapImage.height);
	}

	@Override
	public final int hashCode() {
		// Hash is the bitmap's hash times 31, mixed with width, plus height's raw float bits.
		// Since both sizes are always 20, only the bitmap's hash varies, which keeps the result in
		// line with equals.
		return Float.floatToIntBits(this.height) + HashUtils.mixFloat(this.width, this.bitmap.hashCode() * 31, 31);
	}

	@Override
	public final String toString() {
		String widthText = DpValues.toStringImpl(this.width);
		String heightText = DpValues.toStringImpl(this.height);
		StringBuilder sb2 = new StringBuilder("BitmapImage(bitmap=");
		sb2.append(this.bitmap);
		sb2.append(", width=");
		sb2.append(widthText);
		sb2.append(", height=");
		return HashCombiner.appendWithSuffix(sb2, heightText, ")");
	}
}
