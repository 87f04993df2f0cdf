/*
 * Immutable pair of double coordinates; toString prints it as, for example, Point{x=1.0, y=2.0}.
 */
package app.geo;

/**
 * Two-dimensional point.
 */
public final class Point2 {
    public final double x;

    public final double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "Point{" +
                "x=" + x +
                ", y=" + y +
                "}";
    }

}
