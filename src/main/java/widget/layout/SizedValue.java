/*
 * Immutable pair of a boxed Float size and a Bounds.
 */
package widget.layout;

import motion.Bounds;

public final class SizedValue {
	public final Float size;
	public final Bounds bounds;

	public SizedValue(Float size, Bounds bounds) {
		this.size = size;
		this.bounds = bounds;
	}
}
