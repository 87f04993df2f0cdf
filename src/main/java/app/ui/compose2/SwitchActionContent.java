/*
 * Replays a text call for a captured AnnotatedString. Mode 0 calls ConfirmationScreens.MessageText
 * and any other mode calls CommonComponentsKt.showTitleRow.
 */
package app.ui.compose2;

import app.obroren.CommonComponentsKt;

public final class SwitchActionContent
        implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final androidx.compose.ui.text.AnnotatedString item;

    public SwitchActionContent(androidx.compose.ui.text.AnnotatedString item, int changed, int mode) {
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
                // Both branches pass a mask built from the constant 1, which is only the force
                // bit. No per-argument change information reaches the callee.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ConfirmationScreens.MessageText(item, composer, changed);

                break;
            default:
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CommonComponentsKt.showTitleRow(item, composer, changed);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
