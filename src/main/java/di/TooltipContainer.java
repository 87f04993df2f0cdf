package di;

import android.view.View;
import android.view.ViewGroup;

/**
 * The tooltip container as the swipe-to-dismiss code uses it (ui.swipe.RestoreLayoutListener,
 * ui.swipe.WindowDragController): clickListener() is the click listener called when the view is swiped away
 * (null when none is set), containerView() the view that the window manager lays out.
 */
public abstract class TooltipContainer {
    public abstract View.OnClickListener clickListener();

    public abstract ViewGroup containerView();
}
