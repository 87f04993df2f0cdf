package di;

import android.view.View;
import android.view.ViewGroup;

/**
 * The tooltip container as the swipe-to-dismiss code uses it (ui.swipe.RestoreLayoutListener,
 * ui.swipe.WindowDragController): c() is the click listener called when the view is swiped away
 * (null when none is set), e() the view that the window manager lays out.
 */
public abstract class c_2 {
    public abstract View.OnClickListener c();

    public abstract ViewGroup e();
}
