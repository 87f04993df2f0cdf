/*
 * A one-argument callback that takes the new amount for a product and sends it, paired with the
 * captured product state, as an OnProductSetAmount intent.
 */
package app.payment.ui2;

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderProductState;
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductAmountCallback implements Function1 {
    public final Function1 onIntent;
    public final QuickOrderProductState productState;

    public ProductAmountCallback(Function1 onIntent, QuickOrderProductState productState) {
        this.onIntent = onIntent;
        this.productState = productState;
    }

    @Override
    public final Object invoke(Object p0) {
        // intValue narrows any Number, so 2.7 becomes 2, and a Long outside the int range wraps
        // around.
        int amount = ((Number) p0).intValue();
        this.onIntent.invoke(new QuickOrderIntent.OnProductSetAmount(this.productState, amount));
        return Unit.INSTANCE;
    }
}
