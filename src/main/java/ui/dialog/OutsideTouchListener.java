package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches that land outside the dialog's inset content area to the dialog.
 */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int touchSlop;
    public final int left;
    public final int top;

    /**
     * @param dialog The dialog that receives outside touches.
     * @param insetPadding The inset padding of the dialog.
     */
    public OutsideTouchListener(Dialog dialog, Rect insetPadding) {
        this.dialog = dialog;
        // Only the left and top insets are kept; the rectangle's far edges come from the content
        // size instead.
        left = insetPadding.left;
        top = insetPadding.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View host, MotionEvent ev) {
        // Bounds of the dialog content, offset by the inset padding
        View dialogContentHost = host.findViewById(android.R.id.content);

        // With content at left 0, width 300 and a left inset of 24, the hit area spans x 24 to
        // 324.
        int rectLeft = dialogContentHost.getLeft() + left;
        int rectRight = rectLeft + dialogContentHost.getWidth();
        int rectTop = dialogContentHost.getTop() + top;
        int rectBottom = rectTop + dialogContentHost.getHeight();
        RectF rect = new RectF(rectLeft, rectTop, rectRight, rectBottom);

        // Touches inside the content return false so the host view's normal handling still runs.
        if (rect.contains(ev.getX(), ev.getY())) {
            return false;
        }

        // Touch landed outside the content; relay it to the dialog
        MotionEvent obtained = MotionEvent.obtain(ev);
        // Only UP becomes ACTION_OUTSIDE; other actions are forwarded as they came.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            obtained.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Older versions detect outside touches from a DOWN placed beyond the touch slop
        if (Build.VERSION.SDK_INT < 28) {
           // Overrides any action set above, including the ACTION_OUTSIDE from an UP.
           obtained.setAction(MotionEvent.ACTION_DOWN);
           // One pixel past the slop on both axes so the point is clearly outside the window, e.g.
           // slop 16 gives (-17, -17).
           obtained.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        host.performClick();

        return dialog.onTouchEvent(obtained);
    }
}
