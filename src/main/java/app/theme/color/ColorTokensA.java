/*
 * Holds six fixed long color values behind the six accessors: four are built by
 * ColorComposeKt.Color from literals, two are copied from Palette in the static block, and each
 * accessor returns its static field.
 */
package app.theme.color;

import cz.pridador.base.utils.resource.model.data.ColorComposeKt;
import graphics.ColorValue;

public final class ColorTokensA implements ColorTokensSix {
    /**
     * Built before the color fields below are set, but it holds no copies, so its accessors return
     * the final values once class initialization ends.
     */
    public static final ColorTokensA INSTANCE = new ColorTokensA();
    public static final long color4 = ColorComposeKt.Color(4281545523L);
    public static final long color5 = ColorComposeKt.Color(4293455092L);
    public static final long color3 = ColorComposeKt.Color(4279648660L);
    /**
     * Same literal as color5.
     */
    public static final long color1 = ColorComposeKt.Color(4293455092L);
    public static final long color2;
    public static final long color6;

    static {
        long first = Palette.tone20;
        // triggers initialization of ColorValue
        int stable = ColorValue.stable;
        color2 = first;
        color6 = Palette.tone49;
    }

    @Override
    public long color1() {
        return color1;
    }

    @Override
    public long color2() {
        return color2;
    }

    @Override
    public long color3() {
        return color3;
    }

    @Override
    public long color4() {
        return color4;
    }

    @Override
    public long color5() {
        return color5;
    }

    @Override
    public long color6() {
        return color6;
    }
}
