/*
 * Static helpers that construct a BlendModeColorFilter from a color int and blend mode, and a new
 * WindowInsets.Builder; noOp has an empty body.
 */
package app.ui.graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.view.WindowInsets;

public abstract class PlatformApi {
    public static BlendModeColorFilter createBlendModeFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void noOp() {}
}
