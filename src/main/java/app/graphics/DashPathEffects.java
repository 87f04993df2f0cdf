/*
 * Builds a dash path effect from on/off interval lengths, starting at phase 0, and wraps it for
 * Compose drawing.
 */
package app.graphics;

import android.graphics.DashPathEffect;

public final class DashPathEffects {
    public static DrawFilter createDash(float[] intervals) {
        DashPathEffect pathEffect = new DashPathEffect(intervals, 0.0F);
        return new DrawFilter(pathEffect);
    }
}
