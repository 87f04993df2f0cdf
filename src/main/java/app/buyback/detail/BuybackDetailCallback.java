/*
 * Zero-argument callback bound to one BuybackChatViewModel, whose integer selector is fixed at
 * construction and picks one of five actions on each invoke. Cases 0 and 1 return a reducer built
 * by BaseViewModel.createReducer from an AfterOrderBririNo carrying 3 or 4. The other cases
 * dispatch a detail intent to the view model and return Unit.
 */
package app.buyback.detail;

import afterorder.AfterOrderBririNo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;

import cz.pridador.base.lib.buyback.viewmodel.detail.BuybackChatViewModel;
import cz.pridador.base.lib.buyback.viewmodel.detail.BuybackDetailIntent;

public final class BuybackDetailCallback implements Function0 {
    /**
     * Chooses the branch taken by invoke and never changes after construction.
     */
    public final int switching_field;
    public final BuybackChatViewModel viewModel;

    public BuybackDetailCallback(BuybackChatViewModel buybackChatViewModel, int i) {
        this.switching_field = i;
        this.viewModel = buybackChatViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return BaseViewModel.createReducer(this.viewModel, new AfterOrderBririNo(3));
            case 1:
                return BaseViewModel.createReducer(this.viewModel, new AfterOrderBririNo(4));
            case 2:
                final BuybackChatViewModel buybackChatViewModel2 = this.viewModel;
                buybackChatViewModel2.dispatch(BuybackDetailIntent.OnToolbarArrowClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                final BuybackChatViewModel buybackChatViewModel3 = this.viewModel;
                buybackChatViewModel3.dispatch(BuybackDetailIntent.OnRefreshInvoked.INSTANCE);
                return Unit.INSTANCE;
            // Any selector outside 0 to 3, negatives included, ends here and dispatches
            // OnReloadClicked.
            default:
                final BuybackChatViewModel buybackChatViewModel = this.viewModel;
                buybackChatViewModel.dispatch(BuybackDetailIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
