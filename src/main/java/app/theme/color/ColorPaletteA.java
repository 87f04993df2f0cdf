/*
 * Singleton ChatDetailViewModel that DefaultColorTheme exposes as shadows; its seven values are
 * set once at class initialization, and several of them are aliases of earlier fields.
 */
package app.theme.color;

public final class ColorPaletteA implements ChatDetailViewModel {
    public static final ColorPaletteA INSTANCE = new ColorPaletteA();
    public static final long color0;
    public static final long color1;
    public static final long color2;
    public static final long color3;
    public static final long color4;
    public static final long color5;
    public static final long color6;

    static {
        color0 = CancelReasonsContinuation.brandPrimary;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        color1 = CancelReasonsContinuation.gray3;
        color2 = CancelReasonsContinuation.gray4;
        // color3 copies color2 (gray4) and color5 copies color1 (gray3), so five distinct sources
        // back the seven getters; each alias must stay below the field it reads, or the class will
        // not compile.
        color3 = color2;
        color4 = CancelReasonsContinuation.blue500;
        color5 = color1;
        color6 = CancelReasonsContinuation.gray6;
    }

    @Override
    public final long getColor4() {
        return color4;
    }

    @Override
    public final long getColor2() {
        return color2;
    }

    @Override
    public final long getColor0() {
        return color0;
    }

    @Override
    public final long getColor5() {
        return color5;
    }

    @Override
    public final long getColor6() {
        return color6;
    }

    @Override
    public final long getColor3() {
        return color3;
    }

    @Override
    public final long getColor1() {
        return color1;
    }
}
