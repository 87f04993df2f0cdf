package app.util2;

import androidx.appcompat.view.menu.MenuBuilder;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cz.pridador.eshop.R;

/**
 * Creates, configures and shows the popup of a menu anchored to a view.
 */
public class PopupMenuHelper {
    /**
     * Menu shown by the popup; fixed for the helper's lifetime.
     */
    public final MenuBuilder menu;
    public android.view.View anchorView;
    public int gravity;
    public final boolean showOverflow;
    public final int popupStyleAttr;
    public final Context context;
    public MenuCallback presenterCallback;
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * Built lazily by getPopup and cleared by dismiss, so a popup is never reused after dismissal.
     */
    public MenuPopup popup;
    // Whether to force showing icons in the popup. Defaults to false.
    public boolean forceShowIcon;

    /**
     * Creates a helper with an associated anchor view.
     *
     * @param context the context used to create the popup
     * @param menu the menu to display in the popup
     * @param anchorView the view to which the popup should be anchored
     * @param showOverflow passed on to the created popup
     * @param popupStyleAttr passed on to the created popup
     * @param popupStyleRes not used
     */
    public PopupMenuHelper(
            Context context,
            MenuBuilder menu,
            View anchorView,
            boolean showOverflow,
            int popupStyleAttr,
            int popupStyleRes) {
        // START resolves against the anchor's layout direction in showAt, so in right-to-left
        // layouts it behaves as RIGHT.
        this.gravity = Gravity.START;
        // Created here so getPopup can always register it as the popup's dismiss listener.
        this.overflowClickListener = new OverflowMenuListener(this);
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.showOverflow = showOverflow;
        this.popupStyleAttr = popupStyleAttr;
    }

    public final OverflowMenuListener overflowClickListener;

    /**
     * Returns the popup of this helper, creating and configuring it on first use.
     */
    public final MenuPopup getPopup() {
        // The popup is created and configured once; setters called after this take effect only on
        // the next popup built after dismiss.
        if (popup == null) {
            final Context context = this.context;
            final Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay();
            final Point point = new Point();
            // Uses the real size, including system decorations, so the width check does not depend
            // on what the window currently covers.
            display.getRealSize(point);
            // Orientation-independent: a 1080x2340 screen gives 1080 in both portrait and
            // landscape.
            final int smallSide = Math.min(point.x, point.y);
            final int minSmallSide =
                    context.getResources().getDimensionPixelSize(
                            R.dimen.abc_cascading_menus_min_smallest_width);
            final MenuPopup menuPopup;
            // Screens whose smaller side is wide enough get the cascading popup.
            if (smallSide >= minSmallSide) {
                menuPopup = new CascadingMenuPopup(context, anchorView, popupStyleAttr,
                        showOverflow);
            } else {
                menuPopup = new StandardMenuPopup(context, menu, anchorView, popupStyleAttr,
                        showOverflow);
            }
            // Initialize the popup with the menu data
            menuPopup.setMenu(menu);
            // The helper's own listener receives dismissal, not dismissListener directly.
            menuPopup.setOnDismissListener(overflowClickListener);

            menuPopup.setAnchorView(anchorView);

            // Passed as is, so a null callback stays null on the popup.
            menuPopup.setCallback(presenterCallback);

            menuPopup.setForceShowIcon(forceShowIcon);

            menuPopup.setGravity(gravity);
            popup = menuPopup;
        }
        return popup;
    }

    /**
     * False before the first getPopup and after dismiss, without creating a popup.
     */
    public final boolean isShowing() {
        final MenuPopup popup = this.popup;
        return popup != null && popup.isShowing();
    }

    /**
     * Only drops the reference and notifies; it does not call dismiss on the popup itself. The
     * next getPopup builds a fresh popup.
     */
    public void dismiss() {
        popup = null;

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * With useOffsets false, x and y are ignored and the popup keeps whatever offsets it already
     * has.
     */
    public final void showAt(int x, int y, boolean useOffsets, boolean overflowOnly) {
        // Creates the popup if needed, so calling this after dismiss shows a new instance.
        final MenuPopup popup = getPopup();
        popup.setOverflowOnly(overflowOnly);
        if (useOffsets) {
            final int relativeAbsoluteGravity =
                    Gravity.getAbsoluteGravity(gravity,
                            anchorView.getLayoutDirection());
            final int horizontalGravity = relativeAbsoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            // Only absolute RIGHT triggers the shift; END in a left-to-right layout resolves to
            // RIGHT here.
            if (horizontalGravity == Gravity.RIGHT) {
                // With right gravity the x offset is taken from the anchor's right edge.
                x -= anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);

            // Epicenter bounds: a 48dp square centred on the offset point.
            final float density = context.getResources().getDisplayMetrics().density;
            // Truncated to whole pixels: density 2.0 gives 48, density 1.5 gives 36.
            final int halfSize = (int) (density * 48.0F / 2.0F);
            // With halfSize 48 and x=100, y=200, the bounds are (52, 152, 148, 248).
            popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        popup.show();
    }

}
