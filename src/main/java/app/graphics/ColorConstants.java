package app.graphics;

import graphics.ColorValue;

public abstract class ColorConstants {
    /**
     * Copy of ColorValue.BLACK, taken once during class initialisation.
     */
    public static final long defaultColor;

    static {
        // Touch ColorValue so that its static state is initialised first.
        int i = ColorValue.stable;
        defaultColor = ColorValue.BLACK;
    }
}
