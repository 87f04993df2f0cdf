package app.theme.color;

/**
 * Holds only a constant and forces palette initialization when it is read.
 */
public abstract class ColorConstants {
    public static final int STABLE;

    static {
        STABLE = 0;
        // Read only to trigger class initialization.
        int paletteInit = CancelReasonsContinuation.initMarker;
        int colorInit = u3.w_2.i;
    }
}
