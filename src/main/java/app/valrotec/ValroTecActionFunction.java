/*
 * A Function0 that performs one of eighteen ValroTecViewModel branches, chosen by the id given at
 * construction. Ids 0 to 7 dispatch a singleton ValroTecIntent and return Unit; higher ids return
 * whatever BaseViewModel.createReducer builds for the view model from a StateReducers or
 * DropshipmentCancelBririNo object.
 */
package app.valrotec;

import app.checkout.state.StateReducers;
import app.mvi.BaseViewModel;
import app.order.dropshipment.DropshipmentCancelBririNo;

import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent;
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ValroTecActionFunction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ValroTecViewModel viewModel;

    /**
     * The int picks the branch in invoke and stays fixed for the life of the object.
     */
    public /* synthetic */ ValroTecActionFunction(ValroTecViewModel valroTecViewModel, int i) {
        this.$r8$classId = i;
        this.viewModel = valroTecViewModel;
    }

    @Override
    public final Object invoke() {
        // Each call runs exactly one branch, so invoking twice dispatches twice.
        switch (this.$r8$classId) {
            case 0:
                this.viewModel.dispatch(ValroTecIntent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatch(ValroTecIntent.OnLoginClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(ValroTecIntent.OnRegisterClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.dispatch(ValroTecIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            // Id 4 sends the same OnCloseClicked intent as id 0, so two ids give the same result.
            case 4:
                this.viewModel.dispatch(ValroTecIntent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            // Ids 5 and 6 both dispatch OnReloadInvoked, a different intent from OnReloadClicked
            // at id 3.
            case 5:
                this.viewModel.dispatch(ValroTecIntent.OnReloadInvoked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.dispatch(ValroTecIntent.OnReloadInvoked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.dispatch(ValroTecIntent.OnCancelClicked.INSTANCE);
                return Unit.INSTANCE;
            // From id 8 on nothing is dispatched; the return value is the created reducer rather
            // than Unit, so callers must not assume Unit.
            case 8:
                return BaseViewModel.createReducer(this.viewModel, new StateReducers(7));
            case 9:
                return BaseViewModel.createReducer(this.viewModel, new DropshipmentCancelBririNo(28));
            case 10:
                return BaseViewModel.createReducer(this.viewModel, new StateReducers(0));
            case 11:
                return BaseViewModel.createReducer(this.viewModel, new DropshipmentCancelBririNo(29));
            case 12:
                return BaseViewModel.createReducer(this.viewModel, new DropshipmentCancelBririNo(24));
            case 13:
                return BaseViewModel.createReducer(this.viewModel, new DropshipmentCancelBririNo(25));
            case 14:
                return BaseViewModel.createReducer(this.viewModel, new StateReducers(6));
            case 15:
                return BaseViewModel.createReducer(this.viewModel, new DropshipmentCancelBririNo(26));
            case 16:
                return BaseViewModel.createReducer(this.viewModel, new DropshipmentCancelBririNo(27));
            // Every id not listed, including 17, larger values and negatives, falls here and
            // builds a reducer from StateReducers(1).
            default:
                return BaseViewModel.createReducer(this.viewModel, new StateReducers(1));
        }
    }
}
