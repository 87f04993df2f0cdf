/*
 * Abstract holder of STABLE, which is set to 0 before CancelReasonsContinuation and
 * Color.Companion are read.
 */
package app.theme.color;

public abstract class ColorConstants {
    public static final int STABLE;

    static {
        STABLE = 0;
        // Read only to trigger class initialization.
        int paletteInit = CancelReasonsContinuation.initMarker;
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
    }
}
