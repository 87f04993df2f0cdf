/*
 * Swipe-dismiss handling for a view added directly to a window through WindowManager. Horizontal
 * position is read from and written to the window layout params' x instead of the view's
 * translation. Each write pushes the params for the container's view to the window manager so the
 * window itself moves.
 */
package ui.swipe;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.tasks.SwipeCallback;

public final class WindowDragController extends SwipeDismissTouchListener {
    public final WindowManager.LayoutParams params;
    public final WindowManager windowManager;
    public final di.TooltipContainer container;

    public WindowDragController(View draggedView, SwipeCallback swipeCallback, WindowManager.LayoutParams layoutParams, WindowManager windowManager, di.TooltipContainer tooltipContainer) {
        super(draggedView, swipeCallback);
        this.params = layoutParams;
        this.windowManager = windowManager;
        this.container = tooltipContainer;
    }

    @Override
    public final float getTranslation() {
        return this.params.x;
    }

    @Override
    public final void setTranslation(float f) {
        WindowManager.LayoutParams layoutParams = this.params;
        // The cast truncates toward zero: 12.9 becomes 12, and -12.9 becomes -12.
        layoutParams.x = (int) f;
        ViewGroup containerView = this.container.containerView();
        this.windowManager.updateViewLayout(containerView, layoutParams);
    }
}
