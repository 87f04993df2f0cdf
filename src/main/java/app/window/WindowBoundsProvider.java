/*
 * Reports an activity's window bounds; DEFAULT is one shared implementation.
 */
package app.window;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
    LegacyCompatFeature DEFAULT = LegacyCompatFeature.DEFAULT;

    Rect getWindowBounds(Activity activity);
}
