/*
 * Exposes one ColorSingleSet color, tone22 from CancelReasonsContinuation, read once at class
 * initialization; DisabledQuadPalette and NeutralQuadPalette also return tone22 as fourth.
 */
package app.theme.color;

import graphics.ColorValue;

public final class MutedSingleTonePalette implements ColorSingleSet {
    public static final MutedSingleTonePalette INSTANCE;

    public static final long first;

    static {
        INSTANCE = new MutedSingleTonePalette();
        int tokenStable = CancelReasonsContinuation.stable;
        int colorStable = ColorValue.stable;
        first = CancelReasonsContinuation.tone22;
    }

    @Override
    public final long getFirst() {
        return first;
    }
}
