/*
 * Axis-aligned rectangle with a precomputed center and a point test that includes the edges.
 */
package geometry;

public final class RectBounds {
    public final double centerX;
    public final double centerY;
    public final double left;
    public final double right;
    public final double top;
    public final double bottom;

    /**
     * Arguments come as left, right, top, bottom. For example, left 0, right 10, top 0, bottom 4
     * gives a center of (5, 2).
     */
    public RectBounds(double left, double right, double top, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.centerX = (left + right) / 2.0;
        this.centerY = (top + bottom) / 2.0;
    }

    public final boolean contains(double x, double y) {
        // Edges count as inside, so contains(10, 4) is true for that box, and if top exceeds
        // bottom no point passes.
        return this.left <= x && x <= this.right && this.top <= y && y <= this.bottom;
    }
}
