/*
 * Adapts a PointF-valued android.util.Property so animators can drive view bounds. The kind chosen
 * at construction routes each set call either to a ViewBounds setter or to
 * ViewUtils.setLeftTopRightBottom with rounded coordinates. get does casts only and returns
 * nothing. Because one class covers five properties, the object passed in must match the kind or
 * the cast throws ClassCastException.
 */
package ui.transition;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

/**
 * Write-only PointF property. Kinds 0 and 1 set the top-left and bottom-right of a ViewBounds,
 * 2 and 3 move the bottom-right and top-left corner of a view, any other kind moves the whole
 * view and keeps its size.
 */
public final class PointFProperty extends Property {
    public final int kind;

    public PointFProperty(int kind, Class type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public final void set(Object object, Object value) {
        switch (this.kind) {
            case 0:
                ((ViewBounds) object).setTopLeft((PointF) value);
                return;
            case 1:
                ((ViewBounds) object).setBottomRight((PointF) value);
                return;
            case 2:
                View view = (View) object;
                PointF point = (PointF) value;
                // Left and top stay where they are, and the point becomes right and bottom after
                // Math.round. For example, (10.6, 20.4) gives right 11 and bottom 20.
                ViewUtils.setLeftTopRightBottom(view, view.getLeft(), view.getTop(),
                        Math.round(point.x), Math.round(point.y));
                return;
            case 3:
                View view2 = (View) object;
                PointF point2 = (PointF) value;
                // The point becomes left and top, while right and bottom stay where they are, so
                // the view shrinks or grows from its top-left corner.
                ViewUtils.setLeftTopRightBottom(view2, Math.round(point2.x), Math.round(point2.y),
                        view2.getRight(), view2.getBottom());
                return;
            default:
                View view3 = (View) object;
                PointF point3 = (PointF) value;
                // The width and height are read before bounds change, which keeps the size. For
                // example, point (5.2, 8.7) on a 100x50 view gives bounds 5, 9, 105, 59.
                int left = Math.round(point3.x);
                int top = Math.round(point3.y);
                ViewUtils.setLeftTopRightBottom(view3, left, top, left + view3.getWidth(),
                        top + view3.getHeight());
                return;
        }
    }

    @Override
    public final Object get(Object object) {
        switch (this.kind) {
            case 0:
                {
                    ViewBounds bounds = (ViewBounds) object;
                    break;
                }
            case 1:
                {
                    ViewBounds bounds = (ViewBounds) object;
                    break;
                }
            case 2:
                {
                    View view = (View) object;
                    break;
                }
            case 3:
                {
                    View view = (View) object;
                    break;
                }
            default:
                {
                    View view = (View) object;
                    break;
                }
        }
        // Every branch only casts its argument, so a mismatched object still throws before get
        // returns null.
        return null;
    }
}
