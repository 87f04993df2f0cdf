/*
 * Singleton ImageItem that DefaultColorTheme exposes as scrims; its ten fields are filled once at
 * class initialization, five straight from CancelReasonsContinuation and five as aliases of
 * earlier fields.
 */
package app.theme.color;

public final class ColorPaletteB implements ImageItem {
    public static final ColorPaletteB INSTANCE = new ColorPaletteB();
    public static final long color0;
    public static final long color1;
    public static final long color2;
    public static final long color3;
    public static final long color4;
    public static final long color5;
    public static final long color6;
    public static final long color7;
    public static final long color8;
    public static final long color9;

    static {
        // Assignments run top to bottom and each alias reads the earlier field's value as it
        // stands, so an alias moved above its source fails to compile.
        color0 = CancelReasonsContinuation.blue500;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        color1 = CancelReasonsContinuation.gray0;
        // Alias chains resolve as follows: color2 -> color1 = gray0; color5, color7 and color8 all
        // lead to color3 = gray5; color9 -> color6 = red700. Changing color3's source therefore
        // moves four getters.
        color2 = color1;
        color3 = CancelReasonsContinuation.gray5;
        color4 = CancelReasonsContinuation.gray8;
        color5 = color3;
        color6 = CancelReasonsContinuation.red700;
        color7 = color5;
        color8 = color7;
        color9 = color6;
    }

    @Override
    public final long getColor4() {
        return color4;
    }

    @Override
    public final long getColor5() {
        return color5;
    }

    @Override
    public final long getColor0() {
        return color0;
    }

    @Override
    public final long getColor6() {
        return color6;
    }

    @Override
    public final long getColor2() {
        return color2;
    }

    @Override
    public final long getColor3() {
        return color3;
    }

    @Override
    public final long getColor9() {
        return color9;
    }

    @Override
    public final long getColor7() {
        return color7;
    }

    @Override
    public final long getColor1() {
        return color1;
    }

    @Override
    public final long getColor8() {
        return color8;
    }
}
