/*
 * Replays one of two sheet-handle calls for a captured VectorImageStyle. Mode 0 calls sheetHandle
 * and any other mode calls sheetHandleAlt.
 */
package app.ui.compose2;

public final class PairActionContent
        implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final VectorImageStyle item;

    public PairActionContent(VectorImageStyle item, int changed, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;

        ((Integer) changedArg).intValue();

        int changed;
        switch (mode) {
            case 0:
                // Both branches build the mask from the constant 1, which is only the force bit.
                // No captured change information reaches the callee, so it runs each time this is
                // invoked.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ConfirmationScreens.sheetHandle(item, composer, changed);

                break;
            default:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ConfirmationScreens.sheetHandleAlt(item, composer, changed);

                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
