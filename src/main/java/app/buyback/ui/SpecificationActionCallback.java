/*
 * Routes taps on the buyback specification screen to its view model by classId. Values 0 and 2
 * both dispatch OnCloseClicked, 1 dispatches OnReloadClicked, and these return Unit. Value 3 and
 * any other value return what BaseViewModel.createReducer builds from the view model and a
 * ServiceStateMapper selector, so their result is not Unit.
 */
package app.buyback.ui;

import cz.pridador.base.lib.buyback.viewmodel.specification.BuybackSpecificationIntent;
import cz.pridador.base.lib.buyback.viewmodel.specification.BuybackSpecificationViewModel;
import app.flow12.ServiceStateMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;

public final class SpecificationActionCallback implements Function0 {
    public final int classId;
    public final BuybackSpecificationViewModel viewModel;

    @Override
    public final Object invoke() {
        BuybackSpecificationViewModel buybackSpecificationViewModel = this.viewModel;
        // Because 0 and 2 behave the same, editing one close branch without the other makes those
        // two callbacks act differently.
        switch (this.classId) {
            case 0:
                buybackSpecificationViewModel.dispatch(BuybackSpecificationIntent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                buybackSpecificationViewModel.dispatch(BuybackSpecificationIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                buybackSpecificationViewModel.dispatch(BuybackSpecificationIntent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return BaseViewModel.createReducer(buybackSpecificationViewModel, new ServiceStateMapper(7));
            default:
                return BaseViewModel.createReducer(buybackSpecificationViewModel, new ServiceStateMapper(8));
        }
    }

    public SpecificationActionCallback(BuybackSpecificationViewModel buybackSpecificationViewModel, int i) {
        this.classId = i;
        this.viewModel = buybackSpecificationViewModel;
    }
}
