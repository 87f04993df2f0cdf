/*
 * Supplies a reducer for the order product detail view model, choosing the ExplanationStateUpdater
 * id from the variant fixed at construction.
 */
package app.viewmodel.effects2;

import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailViewModel;
import app.chat.flow.ExplanationStateUpdater;
import app.mvi.BaseViewModel;

public final class PurchasedGoodsDetailProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final OrderProductDetailViewModel detailViewModel;

    /**
     * The variant never changes after construction, and each invoke builds a new reducer and
     * updater rather than reusing one.
     */
    public PurchasedGoodsDetailProvider(OrderProductDetailViewModel orderProductDetailViewModel, int i) {
        this.variant = i;
        this.detailViewModel = orderProductDetailViewModel;
    }

    @Override
    public final Object invoke() {
        // Each variant builds its reducer from a different updater id.
        switch (this.variant) {
            case 0:
                return BaseViewModel.createReducer(this.detailViewModel, new ExplanationStateUpdater(15));
            case 1:
                return BaseViewModel.createReducer(this.detailViewModel, new ExplanationStateUpdater(18));
            case 2:
                return BaseViewModel.createReducer(this.detailViewModel, new ExplanationStateUpdater(17));
            case 3:
                return BaseViewModel.createReducer(this.detailViewModel, new ExplanationStateUpdater(16));
            // Any variant outside 0 to 3, negatives included, lands here with id 14; for example,
            // variant 7 gets 14 while variant 1 gets 18.
            default:
                return BaseViewModel.createReducer(this.detailViewModel, new ExplanationStateUpdater(14));
        }
    }
}
