package app.ui2;

import androidx.compose.runtime.MutableState;
import app.graphics.ColorFactory;
import androidx.compose.ui.Modifier;

public abstract class ModifierUtils {
    public static MutableState defaultLocalProvider() {
        return androidx.compose.ui.platform.r3_2.a;
    }

    /**
     * Full opacity (alpha 1) returns the modifier as it is, since no layer is needed.
     */
    public static final Modifier withAlpha(Modifier modifier, float alpha) {
        if (alpha == 1.0f) {
            return modifier;
        }
        // The 524031 bit mask tells graphicsLayer which arguments were left at their defaults;
        // only alpha is set here.
        return ColorFactory.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, alpha, 0L, null, false, 524031);
    }
}
