/*
 * Restartable composable body that draws a title and subtitle with a modifier; invoke picks one of
 * three composables by variant and passes all three stored values to it unchanged, without reading
 * its second argument.
 */
package app.obroren;

import app.ui2.WizardScreenComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabelContent implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;

    /**
     * The variant comes from the last parameter.
     */
    public LabelContent(int i, String title, String subtitle, Modifier modifier, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                {
                    // Each branch computes updateChangedFlags(1) rather than forwarding caller
                    // flags, so the callee gets the same mask whatever triggered the call.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    PrideRexKt.PrideRexPrice(this.title, this.subtitle, this.modifier, composer, changedFlags);
                    break;
                }
            case 1:
                {
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    WizardScreenComposables.ScreenTitleAndDescriptionCentered(this.title, this.subtitle, this.modifier, composer, changedFlags);
                    break;
                }
            default:
                {
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    WizardScreenComposables.ScreenTitleAndDescription(this.title, this.subtitle, this.modifier, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
