/*
 * Singleton AskActionEmitCont that implements the same interface as DefectDescriptionEmitCont; its
 * values are copied once from CancelReasonsContinuation at class initialization.
 */
package app.theme.color;

public final class ModifierState implements AskActionEmitCont {
    public static final ModifierState INSTANCE = new ModifierState();
    public static final long first;
    public static final long second;

    static {
        // Crossed mapping: getDefaultFill returns first (darkBlue500) and getDefaultContent
        // returns second (brandPrimaryLight, which has no dark prefix).
        first = CancelReasonsContinuation.darkBlue500;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        second = CancelReasonsContinuation.brandPrimaryLight;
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
