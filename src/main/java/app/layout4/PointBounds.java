/*
 * Computes the smallest axis-aligned Rect that encloses a set of points. The points come from
 * wrapper.target: a PointSource when type is 28, a PointHolder for any other type. A null array
 * leaves bounds null.
 */
package app.layout4;

import android.graphics.Point;
import android.graphics.Rect;
import geometry.PointHolder;
import geometry.PointSource;
import app.ui.wrapper.MultiTypeWrapper;

public final class PointBounds {
    public final MultiTypeWrapper wrapper;
    public final Rect bounds;

    public PointBounds(MultiTypeWrapper wrapper) {
        Rect rect;
        this.wrapper = wrapper;
        // A target whose class does not match the type causes a ClassCastException in the cast
        // below.
        switch (wrapper.type) {
            case 28:
                Point[] pointArr = ((PointSource) wrapper.target).points;
                if (pointArr != null) {
                    // The minimums start at MAX_VALUE and the maximums at MIN_VALUE, so the first
                    // point sets all four. An empty array keeps them and gives Rect(MAX, MAX, MIN,
                    // MIN), which is inverted.
                    int i2 = Integer.MAX_VALUE;
                    int i3 = Integer.MAX_VALUE;
                    int i4 = Integer.MIN_VALUE;
                    int i5 = Integer.MIN_VALUE;
                    for (int i6 = 0; i6 < pointArr.length; i6++) {
                        Point point = pointArr[i6];
                        i2 = Math.min(i2, point.x);
                        i5 = Math.max(i5, point.x);
                        i3 = Math.min(i3, point.y);
                        i4 = Math.max(i4, point.y);
                    }
                    // Rect takes left, top, right, bottom. Example: points (2,5) and (7,1) give
                    // Rect(2, 1, 7, 5).
                    rect = new Rect(i2, i3, i5, i4);
                } else {
                    rect = null;
                }
                break;
            default:
                PointHolder holder = (PointHolder) wrapper.target;
                if (holder.points != null) {
                    // i7 and i10 track the x range, and i8 and i9 track the y range.
                    int i7 = Integer.MAX_VALUE;
                    int i8 = Integer.MAX_VALUE;
                    int i9 = Integer.MIN_VALUE;
                    int i10 = Integer.MIN_VALUE;
                    for (int i11 = 0; i11 < holder.points.length; i11++) {
                        Point point2 = holder.points[i11];
                        i7 = Math.min(i7, point2.x);
                        i10 = Math.max(i10, point2.x);
                        i8 = Math.min(i8, point2.y);
                        i9 = Math.max(i9, point2.y);
                    }
                    // The same bounds as the type 28 branch, ordered minX, minY, maxX, maxY.
                    rect = new Rect(i7, i8, i10, i9);
                } else {
                    rect = null;
                }
                break;
        }
        // Null here means the target's point array was null, not empty.
        this.bounds = rect;
        // The point arrays are read again here; the values are not used.
        switch (wrapper.type) {
            case 28: {
                Point[] points = ((PointSource) wrapper.target).points;
                break;
            }
            default: {
                Point[] points = ((PointHolder) wrapper.target).points;
                break;
            }
        }
    }
}
