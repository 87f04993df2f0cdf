/*
 * Computes how far the activity's visible window frame is inset from each edge of the physical
 * display, as measured by getRealSize.
 */
package ui.swipe;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.WindowManager;

public final class ScreenInsets {
    public di.TooltipContainer container;

    public static Rect computeInsets(Activity activity) {
        Rect rect = new Rect();
        Rect visibleFrame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        Point point = new Point();
        ((WindowManager) activity.getSystemService("window")).getDefaultDisplay().getRealSize(point);
        rect.top = visibleFrame.top;
        rect.left = visibleFrame.left;
        // Right and bottom are gaps from the frame edge to the real screen edge. Screen height
        // 2400 with frame bottom 2274 gives 126; a frame reaching the edge gives 0.
        rect.right = point.x - visibleFrame.right;
        rect.bottom = point.y - visibleFrame.bottom;
        return rect;
    }
}
