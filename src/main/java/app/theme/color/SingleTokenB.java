/*
 * Holds one long copied from Palette.tone15 in the static block, after reads of Palette.stable and
 * ColorValue.stable; token returns that static field.
 */
package app.theme.color;

import graphics.ColorValue;

public final class SingleTokenB implements SingleToken {
    public static final SingleTokenB INSTANCE = new SingleTokenB();
    public static final long token;

    static {
        // these reads trigger initialization of Palette and ColorValue
        int stable = Palette.stable;
        int colorStable = ColorValue.stable;
        int stableAgain = Palette.stable;
        token = Palette.tone15;
    }

    @Override
    public long token() {
        return token;
    }
}
