/*
 * Maps an event on the buyback list screen to one view-model call chosen by classId. Values 0 to 9
 * each dispatch one singleton BuybackListIntent (toolbar arrow and info, refresh, login, register,
 * the three end- or bottom-reached events, reload and search reload) and return Unit. Value 10 and
 * any other value instead return whatever BaseViewModel.createReducer builds from the view model
 * and a StateModifiers selector.
 */
package app.buyback.ui;

import cz.pridador.base.lib.buyback.viewmodel.list.BuybackListIntent;
import cz.pridador.base.lib.buyback.viewmodel.list.BuybackListViewModel;
import app.checkout.intents.StateModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;

public final class BuybackListActionCallback implements Function0 {
    /**
     * Fixed per instance by the constructor; it decides the single action invoke performs every
     * time it runs.
     */
    public final int classId;
    public final BuybackListViewModel viewModel;

    @Override
    public final Object invoke() {
        // Each intent is a shared INSTANCE, so repeated taps dispatch the same object.
        BuybackListViewModel buybackListViewModel = this.viewModel;
        switch (this.classId) {
            case 0:
                buybackListViewModel.dispatch(BuybackListIntent.OnToolbarArrowClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                buybackListViewModel.dispatch(BuybackListIntent.OnToolbarInfoClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                buybackListViewModel.dispatch(BuybackListIntent.OnRefreshInvoked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                buybackListViewModel.dispatch(BuybackListIntent.OnLoginClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                buybackListViewModel.dispatch(BuybackListIntent.OnRegisterClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                buybackListViewModel.dispatch(BuybackListIntent.OnProductEndReached.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                buybackListViewModel.dispatch(BuybackListIntent.OnBottomReached.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                buybackListViewModel.dispatch(BuybackListIntent.OnProductBottomReached.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                buybackListViewModel.dispatch(BuybackListIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                buybackListViewModel.dispatch(BuybackListIntent.OnSearchReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            // Unlike the cases above, these two return the reducer result rather than Unit, so a
            // caller that reads the return value gets a different object from these cases.
            case 10:
                return BaseViewModel.createReducer(buybackListViewModel, new StateModifiers(25));
            default:
                return BaseViewModel.createReducer(buybackListViewModel, new StateModifiers(27));
        }
    }

    public BuybackListActionCallback(BuybackListViewModel buybackListViewModel, int i) {
        this.classId = i;
        this.viewModel = buybackListViewModel;
    }
}
