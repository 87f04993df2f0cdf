/*
 * Bridges Compose focus and Android View focus. computeFocusRect turns a view's focused rectangle
 * into a Compose Rect placed relative to another view. keyToFocusDirection and toFocusDirection
 * translate between the two direction encodings. requestFocusOn picks the Android request call
 * that fits a view, an optional direction and an optional rectangle.
 */
package focus;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;


public abstract class FocusUtils {
    /**
     * Shared scratch buffers that every computeFocusRect call overwrites; results are copied into
     * a new Rect before the method returns.
     */
    public static final int[] tmpLocation = new int[2];
    public static final Rect tmpRect = new Rect();

    /**
     * Returns the focused rect of {@code view}, offset by its window position relative to {@code other}.
     */
    public static final androidx.compose.ui.geometry.Rect computeFocusRect(View view, View other) {
        int[] location = tmpLocation;
        view.getLocationInWindow(location);
        int viewX = location[0];
        int viewY = location[1];
        // The same array is refilled with the position of other, so the coordinates of view must
        // be read out first.
        other.getLocationInWindow(location);
        int otherX = location[0];
        float dy = viewY - location[1];
        Rect rect = tmpRect;
        view.getFocusedRect(rect);
        // Example: view at window x 100 and y 200, other at x 40 and y 50, and a focused rect with
        // left 5, top 10 and height 30 give left 65, top 160 and bottom 190.
        float left = (float) (viewX - otherX) + rect.left;
        return new androidx.compose.ui.geometry.Rect(left, dy + rect.top, rect.width() + left, dy + rect.top + rect.height());
    }

    public static final boolean requestFocusOn(View view, Integer direction, Rect rect) {
        // Without a direction the plain requestFocus call is used and rect is ignored.
        if (direction == null) {
            return view.requestFocus();
        }
        // A plain View receives the direction and rect unchanged.
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        // A group that is already focused reports success without making a new request.
        if (viewGroup.isFocused()) {
            return true;
        }
        // A focusable group with no focus anywhere in its subtree requests focus for itself.
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(direction.intValue(), rect);
        }
        // A Compose host view handles the directional request itself.
        if (view instanceof AndroidComposeView) {
            return ((AndroidComposeView) view).requestFocus(direction.intValue(), rect);
        }
        // Without a rect, FocusFinder searches from the currently focused descendant, or from no
        // view if there is none, and the view itself is the fallback when no next view is found.
        if (rect == null) {
            View focused = viewGroup.hasFocus() ? viewGroup.findFocus() : null;
            View next = FocusFinder.getInstance().findNextFocus(viewGroup, focused, direction.intValue());
            return next != null ? next.requestFocus(direction.intValue()) : view.requestFocus(direction.intValue());
        }
        // With a rect, the search starts from that rectangle, and the group is the fallback when
        // FocusFinder finds nothing.
        View nextFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, direction.intValue());
        return nextFromRect != null ? nextFromRect.requestFocus(direction.intValue(), rect) : viewGroup.requestFocus(direction.intValue(), rect);
    }

    /**
     * Maps a focus direction value to the matching android.view.View focus constant
     * (33 up, 130 down, 17 left, 66 right, 2 forward, 1 backward).
     */
    public static final Integer keyToFocusDirection(int direction) {
        // Checks run in order and the first match wins, so a direction of 4 returns 66 only after
        // the 5, 6 and 3 checks fail.
        if (FocusDirection.isDirection(direction, 5)) {
            return 33;
        }
        if (FocusDirection.isDirection(direction, 6)) {
            return 130;
        }
        if (FocusDirection.isDirection(direction, 3)) {
            return 17;
        }
        if (FocusDirection.isDirection(direction, 4)) {
            return 66;
        }
        if (FocusDirection.isDirection(direction, 1)) {
            return 2;
        }
        return FocusDirection.isDirection(direction, 2) ? 1 : null;
    }

    /**
     * Maps an android.view.View focus constant back to a focus direction, or null if unknown.
     */
    public static final androidx.compose.ui.focus.FocusDirection toFocusDirection(int direction) {
        // Inverse of keyToFocusDirection: 1 gives 2, 2 gives 1, 17 gives 3, 33 gives 5, 66 gives 4
        // and 130 gives 6, each boxed through FocusDirection.box.
        if (direction == 1) {
            return FocusDirection.box(2);
        }
        if (direction == 2) {
            return FocusDirection.box(1);
        }
        if (direction == 17) {
            return FocusDirection.box(3);
        }
        if (direction == 33) {
            return FocusDirection.box(5);
        }
        if (direction == 66) {
            return FocusDirection.box(4);
        }
        if (direction != 130) {
            return null;
        }
        return FocusDirection.box(6);
    }
}
