/*
 * Restartable composable body that holds a PrideRexItems value; invoke casts its first argument to
 * Composer and renders the items through one of two composables chosen by variant.
 */
package app.obroren;

import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexItems;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ItemsContent implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final PrideRexItems items;

    /**
     * The variant comes from the third parameter.
     */
    public ItemsContent(PrideRexItems prideRexItems, int i, int i2) {
        this.variant = i2;
        this.items = prideRexItems;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                {
                    // The second invoke argument is never read; the callee always receives
                    // updateChangedFlags(1) as its changed mask.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    PrideRexComposablesKt.renderContent(this.items, composer, changedFlags);
                    break;
                }
            default:
                {
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    PrideRexComposablesKt.renderItems(this.items, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
