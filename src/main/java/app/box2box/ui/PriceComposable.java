/*
 * Restart lambda that draws an order price. Kind 0 draws it with Box2BoxUi.priceRow, and any other
 * kind draws it with Box2BoxUi.priceSection.
 */
package app.box2box.ui;

import androidx.compose.runtime.Composer;
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxOrderPrice;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceComposable implements Function2 {
    public final Box2BoxOrderPrice price;
    public final int kind;

    public PriceComposable(Box2BoxOrderPrice box2BoxOrderPrice, int i, int i2) {
        this.kind = i2;
        this.price = box2BoxOrderPrice;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // Both branches pass updateChangedFlags(1), a forced call with no other change
                // bits, rather than flags taken from the caller.
                Box2BoxUi.priceRow(this.price, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Box2BoxUi.priceSection(this.price, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
