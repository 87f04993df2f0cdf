/*
 * A zero-argument callback bound to one OblaVelViewModel, with lambdaId choosing the action. Id 0
 * dispatches OnToolbarArrowClicked, id 1 dispatches OnViewInitialized, and both return Unit. Ids 2
 * to 5 and any other id return the result of BaseViewModel.createReducer paired with a
 * StateModifiers instance.
 */
package app.subscription;

import cz.pridador.base.lib.oblavel.viewmodel.OblaVelViewModel;
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelIntent;

import app.mvi.BaseViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.catalog.localtitle.StateModifiers;

public final class ViewModelAction implements Function0 {
    public final int lambdaId;
    public final OblaVelViewModel viewModel;

    public ViewModelAction(OblaVelViewModel oblaVelViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = oblaVelViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OblaVelViewModel oblaVelViewModel = this.viewModel;
        switch (this.lambdaId) {
            case 0:
                oblaVelViewModel.dispatch(OblaVelIntent.OnToolbarArrowClicked.INSTANCE);
                return unit;
            case 1:
                oblaVelViewModel.dispatch(OblaVelIntent.OnViewInitialized.INSTANCE);
                return unit;
            case 2:
                // The StateModifiers arguments run 17, 19, 21 and 20 for ids 2 to 5, and 18 for
                // every remaining id, so neither order follows the other.
                return BaseViewModel.createReducer(oblaVelViewModel, new StateModifiers(17));
            case 3:
                return BaseViewModel.createReducer(oblaVelViewModel, new StateModifiers(19));
            case 4:
                return BaseViewModel.createReducer(oblaVelViewModel, new StateModifiers(21));
            case 5:
                return BaseViewModel.createReducer(oblaVelViewModel, new StateModifiers(20));
            default:
                return BaseViewModel.createReducer(oblaVelViewModel, new StateModifiers(18));
        }
    }
}
