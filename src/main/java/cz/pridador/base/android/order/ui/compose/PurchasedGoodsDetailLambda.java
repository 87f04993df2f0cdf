/*
 * Adapts one captured object into a no-argument function for the order screens, with the index
 * deciding what that object must be.
 */
package cz.pridador.base.android.order.ui.compose;

import progress.ProgressState;
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailViewModel;

import kotlin.jvm.functions.Function0;

public final class PurchasedGoodsDetailLambda implements Function0 {
    public final Object target;
    public final int target1;

    public PurchasedGoodsDetailLambda(int index, Object captured) {
        this.target1 = index;
        this.target = captured;
    }

    @Override
    public final Object invoke() {
        // Index 0 needs a ProgressState for progressOf, and any other index needs an
        // OrderProductDetailViewModel for the toolbar arrow handler.
        switch (this.target1) {
            case 0:
                return OrderDetailScreenComposeKt$OrderDetail$1$5$1$1.progressOf((ProgressState) this.target);
            default:
                return OrderProductDetailScreenComposeKt.onToolbarArrowClick((OrderProductDetailViewModel) this.target);
        }
    }
}
