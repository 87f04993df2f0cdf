/*
 * Groups the drawing objects a shadow renderer reuses: one path, four paints, three black shades
 * of falling alpha, and static color and stop arrays.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Holds the path, paints, translucent black shades and gradient stops used to draw shadows.
 */
public final class ShadowDrawer {
	public final Path path = new Path();

	public final Paint clearPaint = new Paint();
	public final Paint umbraPaint = new Paint();
	public final Paint fillPaint;
	public final Paint copyPaint;

	/**
	 * Alpha 68 of 255 is about 27% black, 20 is about 8%, and 0 is fully transparent.
	 */
	public final int strongColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);
	public final int mediumColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
	public final int weakColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);
	/**
	 * Static and mutable, so every instance shares these arrays; the color arrays start as all
	 * zeros.
	 */
	public final static int[] colors3 = new int[3];
	public final static float[] stops3 = new float[]{
			0.0f, 0.5f, 1.0f
	};
	public final static int[] colors4 = new int[4];
	public final static float[] stops4 = new float[]{
			0.0f, 0.0f, 0.5f, 1.0f
	};

	public ShadowDrawer() {
		umbraPaint.setColor(strongColor);
		clearPaint.setColor(android.graphics.Color.TRANSPARENT);
		fillPaint = new Paint(Paint.DITHER_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
		// The copy takes fillPaint's dither flag and fill style as they are at this point; later
		// changes to either paint do not reach the other.
		copyPaint = new Paint(fillPaint);
	}


}
