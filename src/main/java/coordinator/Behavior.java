/*
 * Base class for child behaviors in which every callback defaults to doing nothing: each boolean
 * hook returns false, each void hook has an empty body, and onSaveInstanceState returns
 * View.BaseSavedState.EMPTY_STATE. A subclass therefore overrides only the hooks it needs. The
 * hooks receive the CoordinatorLayout, the child view and event, scroll or measurement data.
 * LayoutParams in this package creates a Behavior by reflection from the layout_behavior attribute
 * and then calls attachLayoutParams on it.
 */
package coordinator;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class Behavior {
    public boolean isDependencyView(final View v) {
        return false;
    }
    public boolean layoutDependsOn(final View v, final View v2) {
        return false;
    }
    /**
     * The LayoutParams XML constructor calls this right after it inflates a behavior, passing the
     * params that now hold it; the default keeps no reference.
     */
    public void attachLayoutParams(final LayoutParams layoutParams) {
    }
    public boolean onDependentViewChanged(final CoordinatorLayout coordinatorLayout, final View view, final View view2) {
        return false;
    }
    public void onDependentViewRemoved(final CoordinatorLayout coordinatorLayout, final View view) {
    }
    public void resetState() {
    }
    public boolean onInterceptTouchEvent(final CoordinatorLayout coordinatorLayout, final View view, final MotionEvent motionEvent) {
        return false;
    }
    public boolean onMeasureChild(final CoordinatorLayout coordinatorLayout, final View view, final int n) {
        return false;
    }
    public boolean onMeasureChildren(final CoordinatorLayout coordinatorLayout, final View view, final int n, final int n2, final int n3) {
        return false;
    }
    public boolean isDirty(final View view) {
        return false;
    }
    public void onNestedScrollAccepted(final CoordinatorLayout coordinatorLayout, final View view, final View view2, final int n, final int n2, final int[] array, final int n3) {
    }
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final View view, final int n, final int n2, final int n3, final int[] array) {
    }
    public boolean onRequestChildRectangleOnScreen(final CoordinatorLayout coordinatorLayout, final View view, final Rect rect, final boolean b) {
        return false;
    }
    public void onRestoreInstanceState(final View view, final Parcelable parcelable) {
    }
    /**
     * Returns the shared EMPTY_STATE rather than null, so the base result is never null;
     * onRestoreInstanceState ignores whatever it receives by default.
     */
    public Parcelable onSaveInstanceState(final View view) {
        return View.BaseSavedState.EMPTY_STATE;
    }
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final View view, final View view2, final int n, final int n2) {
        return false;
    }
    public void onStopNestedScroll(final CoordinatorLayout coordinatorLayout, final View view, final View view2, final int n) {
    }
    public boolean onTouchEvent(final CoordinatorLayout coordinatorLayout, final View view, final MotionEvent motionEvent) {
        return false;
    }
}
