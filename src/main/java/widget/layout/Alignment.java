/*
 * Computes one integer alignment offset from six layout measurements.
 */
package widget.layout;

public interface Alignment {
	int align(int size, int min, int childIndex, int max, int visualIndex, int clampMax);
}
