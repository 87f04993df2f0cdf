package ui.transition;

import android.graphics.PointF;
import android.view.View;

/**
 * The bounds of a view animated corner by corner (PointFProperty kinds 0 and 1). The view gets
 * its new frame once both corners were set for the same frame.
 */
public final class ViewBounds {
    private int left;
    private int top;
    private int right;
    private int bottom;
    private final View view;
    private int topLeftCalls;
    private int bottomRightCalls;

    public ViewBounds(View view) {
        this.view = view;
    }

    public void setTopLeft(PointF topLeft) {
        left = Math.round(topLeft.x);
        top = Math.round(topLeft.y);
        topLeftCalls++;
        if (topLeftCalls == bottomRightCalls) {
            apply();
        }
    }

    public void setBottomRight(PointF bottomRight) {
        right = Math.round(bottomRight.x);
        bottom = Math.round(bottomRight.y);
        bottomRightCalls++;
        if (topLeftCalls == bottomRightCalls) {
            apply();
        }
    }

    private void apply() {
        ViewUtils.setLeftTopRightBottom(view, left, top, right, bottom);
        topLeftCalls = 0;
        bottomRightCalls = 0;
    }
}
