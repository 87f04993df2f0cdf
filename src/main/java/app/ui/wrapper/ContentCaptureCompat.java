/*
 * Thin wrappers over two framework setters, with no API level check made here. The value 1 is
 * IMPORTANT_FOR_CONTENT_CAPTURE_YES.
 */
package app.ui.wrapper;

import android.view.View;
import android.view.Window;

public abstract class ContentCaptureCompat {
    public static void applyDecorFitsSystemWindows(Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }

    public static void markImportantForContentCapture(View view) {
        view.setImportantForContentCapture(1);
    }
}
