/*
 * Pre-draw listener that blocks drawing of a view until the host's readiness reports ready, then
 * removes itself. Returning false skips the current frame; after removal, later frames draw
 * without this check. host.readiness must implement Readiness, or the cast throws.
 */
package app.ui.graphics;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawGuard implements ViewTreeObserver.OnPreDrawListener {
    public final ComplaintDetailRenderer host;
    public final View view;

    public PreDrawGuard(ComplaintDetailRenderer complaintDetailRenderer, View view) {
        this.host = complaintDetailRenderer;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        // Hold back drawing while the condition is still pending
        if (!((Readiness) this.host.readiness).isReady()) {
            return false;
        }
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
