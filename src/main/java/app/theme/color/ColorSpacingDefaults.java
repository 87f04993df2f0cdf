package app.theme.color;

import graphics.ColorValue;

/**
 * Holds a constant 0. The static block only forces the token classes to load.
 */
public abstract class ColorSpacingDefaults {
    public static final int value;

    static {
        value = 0;
        // The reads only make sure the token classes are loaded.
        int tokenStable = CancelReasonsContinuation.stable;
        int colorStable = ColorValue.stable;
    }
}
