/*
 * Defers a buy click. Calling invoke passes the stored CommodityBuyAction to onBuy and returns
 * Unit.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.general.data.CommodityBuyAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BuyActionInvoker implements Function0 {
    public final int classId;
    public final Function1 $onBuy;
    public final CommodityBuyAction $action;

    public BuyActionInvoker(Function1 $onBuy, CommodityBuyAction $action, int classId) {
        this.classId = classId;
        this.$onBuy = $onBuy;
        this.$action = $action;
    }

    @Override
    public final Object invoke() {
        // Case 0 and every other classId share one branch, so the id never changes the outcome.
        switch (this.classId) {
            case 0:
            default:
                this.$onBuy.invoke(this.$action);
                return Unit.INSTANCE;
        }
    }
}
