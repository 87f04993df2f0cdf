/*
 * Alignment that places an item midway along the span.
 */
package widget.layout;

public final class CenterAlignment implements Alignment {
	public static final CenterAlignment INSTANCE = new CenterAlignment();

	@Override
	public final int align(int size, int min, int childIndex, int max, int visualIndex, int clampMax) {
		// Example: 100, 20, 0, 0 gives 50 minus 10, so 40.
		return ((size - childIndex) - max) / 2 - min / 2;
	}

	@Override
	public final String toString() {
		return "Center";
	}
}
