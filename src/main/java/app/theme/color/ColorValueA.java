/*
 * Singleton StateHolder, exposed by DefaultColorTheme as elevations, whose getValue returns gray5;
 * the value is copied once from CancelReasonsContinuation after the palette and Color classes are
 * touched.
 */
package app.theme.color;

public final class ColorValueA implements StateHolder {
    public static final ColorValueA INSTANCE = new ColorValueA();
    public static final long value;

    static {
        // Read only to trigger class initialization.
        int paletteInit = CancelReasonsContinuation.initMarker;
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        int paletteInitAgain = CancelReasonsContinuation.initMarker;
        value = CancelReasonsContinuation.gray5;
    }

    @Override
    public final long getValue() {
        return value;
    }
}
