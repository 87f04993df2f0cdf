/*
 * A no-argument callback that sends an OnProductDecreaseAmount intent for the captured product
 * state and returns Unit.
 */
package app.payment.ui2;

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderProductState;
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductDecreaseAmountCallback implements Function0 {
    public final Function1 onIntent;
    public final QuickOrderProductState productState;

    public ProductDecreaseAmountCallback(Function1 onIntent, QuickOrderProductState productState) {
        this.onIntent = onIntent;
        this.productState = productState;
    }

    @Override
    public final Object invoke() {
        // The intent carries only the product state; no step size is given here.
        this.onIntent.invoke(new QuickOrderIntent.OnProductDecreaseAmount(this.productState));
        return Unit.INSTANCE;
    }
}
