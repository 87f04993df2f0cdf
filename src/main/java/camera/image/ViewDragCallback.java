/*
 * Base for view drag handling. Subclasses decide which views may be captured and clamp positions
 * on both axes, and they receive state, move and release events. Ranges default to zero and
 * capture notification does nothing unless it is overridden.
 */
package camera.image;

import android.view.View;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ViewDragCallback {

    /** Cached folder-copy icon, built once on first use by the search suggestion rows. */
    public static ImageVector folderCopy;

    public abstract boolean canCapture(View view, int pointerId);

    /**
     * Returns 0 unless overridden, for any view.
     */
    public int rangeFor(View view) {
        return 0;
    }

    /**
     * Returns 0 unless overridden.
     */
    public int defaultRange() {
        return 0;
    }

    public abstract int clampSecondary(View view, int position);

    public abstract int clampPrimary(View view, int position);

    /**
     * Does nothing by default, so subclasses override it only when they need to react to a
     * capture.
     */
    public void onCaptured(View view, int pointerId) {
    }

    public abstract void onStateChanged(int state);

    public abstract void onMoved(View view, int first, int second);

    public abstract void onReleased(View view, float xVelocity, float yVelocity);
}
