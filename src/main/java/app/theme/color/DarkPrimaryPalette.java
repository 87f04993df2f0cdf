/*
 * Maps the two CategoryGuideContinuation highlight getters onto CancelReasonsContinuation tokens
 * that are copied once at class initialization.
 */
package app.theme.color;

import graphics.ColorValue;

public final class DarkPrimaryPalette implements CategoryGuideContinuation {
    public static final DarkPrimaryPalette INSTANCE;

    /**
     * primary (tone09) backs getHighlightBorder and secondary (tone05) backs getHighlightFilled,
     * so renaming a field must keep this pairing.
     */
    public static final long primary;
    public static final long secondary;

    static {
        INSTANCE = new DarkPrimaryPalette();
        primary = CancelReasonsContinuation.tone09;
        int colorStable = ColorValue.stable;
        secondary = CancelReasonsContinuation.tone05;
        int tokenStable = CancelReasonsContinuation.stable;
    }

    @Override
    public final long getHighlightBorder() {
        return primary;
    }

    @Override
    public final long getHighlightFilled() {
        return secondary;
    }
}
