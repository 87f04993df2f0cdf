/*
 * Thin wrappers over API 30 window calls: one measures the window height left after system bars,
 * the other two set which inset sides and types a window's layout params fit.
 */
package app.ui7;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowHeights {
    public static final WindowHeights INSTANCE = new WindowHeights();

    // Height of the window bounds minus the top and bottom system bar insets.
    public final int getHeightWithoutSystemBars(Window window) {
        WindowMetrics windowMetrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets systemBars = windowMetrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
        // Example: bounds 2400 tall, top inset 100 and bottom inset 150 give 2150; left and right
        // insets are ignored.
        int topAndBottom = systemBars.top + systemBars.bottom;
        int height = windowMetrics.getBounds().height();
        return height - topAndBottom;
    }

    public final void setFitSides(final WindowManager.LayoutParams lp, int fitInsetsSides) {
        lp.setFitInsetsSides(fitInsetsSides);
    }

    public final void setFitTypes(final WindowManager.LayoutParams lp, int fitInsetsTypes) {
        lp.setFitInsetsTypes(fitInsetsTypes);
    }
}
