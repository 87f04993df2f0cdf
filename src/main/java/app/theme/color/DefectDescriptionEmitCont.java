/*
 * Singleton AskActionEmitCont that DefaultColorTheme exposes as icons; its values are copied once
 * from CancelReasonsContinuation at class initialization.
 */
package app.theme.color;

public final class DefectDescriptionEmitCont implements AskActionEmitCont {
    public static final DefectDescriptionEmitCont INSTANCE = new DefectDescriptionEmitCont();
    public static final long first;
    public static final long second;

    static {
        // Crossed mapping: getDefaultFill returns first (blue500) and getDefaultContent returns
        // second (brandPrimary).
        first = CancelReasonsContinuation.blue500;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        second = CancelReasonsContinuation.brandPrimary;
        int paletteInit = CancelReasonsContinuation.initMarker;
    }

    @Override
    public final long getDefaultContent() {
        return second;
    }

    @Override
    public final long getDefaultFill() {
        return first;
    }
}
