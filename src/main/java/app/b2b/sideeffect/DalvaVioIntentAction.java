/*
 * Callback bound to one B2bAddDalvaVioViewModel whose action is chosen by the integer fixed at
 * construction. Codes 0 to 3 return a reducer built by BaseViewModel.createReducer over the view
 * model and a ServiceStateMapper. Codes 4 to 9 each dispatch one intent object to the view model
 * and return Unit.
 */
package app.b2b.sideeffect;

import app.flow12.ServiceStateMapper;
import app.mvi.BaseViewModel;

import cz.pridador.base.lib.b2b.viewmodel.dalvavio.B2bAddDalvaVioIntent;
import cz.pridador.base.lib.b2b.viewmodel.dalvavio.B2bAddDalvaVioViewModel;

import kotlin.Unit;

public final class DalvaVioIntentAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch taken in invoke; the field is final, so a given instance always performs
     * the same action.
     */
    public final int switcher;
    public final B2bAddDalvaVioViewModel viewModel;

    public DalvaVioIntentAction(B2bAddDalvaVioViewModel viewModel, int i) {
        this.switcher = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.switcher) {
            case 0:
                // The mapper argument differs from the case code: 0 passes 4, 1 passes 1, 2 passes
                // 3 and 3 passes 2.
                return BaseViewModel.createReducer(this.viewModel, new ServiceStateMapper(4));
            case 1:
                return BaseViewModel.createReducer(this.viewModel, new ServiceStateMapper(1));
            case 2:
                return BaseViewModel.createReducer(this.viewModel, new ServiceStateMapper(3));
            case 3:
                return BaseViewModel.createReducer(this.viewModel, new ServiceStateMapper(2));
            case 4:
                this.viewModel.dispatch(B2bAddDalvaVioIntent.OnSendClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.dispatch(B2bAddDalvaVioIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.dispatch(B2bAddDalvaVioIntent.OnAddPersonIdClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.dispatch(B2bAddDalvaVioIntent.OnAddPowerOfAttorneyClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.dispatch(B2bAddDalvaVioIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.dispatch(B2bAddDalvaVioIntent.OnViewInitialized.INSTANCE);
                return Unit.INSTANCE;
            // Any code outside 0 to 9 falls back to the reload intent, the same as code 5.
            default:
                this.viewModel.dispatch(B2bAddDalvaVioIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
