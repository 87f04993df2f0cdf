/*
 * A zero-argument callback bound to one OblaVelTrialViewModel, where lambdaId selects the effect
 * of invoke. Ids 0 to 3 and the default dispatch a singleton OblaVelTrialIntent (accept, close,
 * more info, reload, view initialized) and return Unit. Ids 4 and 5 instead return the result of
 * BaseViewModel.createReducer with a MappingFunction built with 21 or 20.
 */
package app.subscription;

import cz.pridador.base.lib.oblavel.viewmodel.trial.OblaVelTrialIntent;
import cz.pridador.base.lib.oblavel.viewmodel.trial.OblaVelTrialViewModel;

import app.mvi.BaseViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.deliverypayment2.MappingFunction;

public final class TrialAction implements Function0 {
    public final int lambdaId;
    public final OblaVelTrialViewModel viewModel;

    public TrialAction(OblaVelTrialViewModel oblaVelTrialViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = oblaVelTrialViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OblaVelTrialViewModel oblaVelTrialViewModel = this.viewModel;
        switch (this.lambdaId) {
            case 0:
                oblaVelTrialViewModel.dispatch(OblaVelTrialIntent.OnAcceptClicked.INSTANCE);
                return unit;
            case 1:
                oblaVelTrialViewModel.dispatch(OblaVelTrialIntent.OnCloseClicked.INSTANCE);
                return unit;
            case 2:
                oblaVelTrialViewModel.dispatch(OblaVelTrialIntent.OnMoreInfoClicked.INSTANCE);
                return unit;
            case 3:
                oblaVelTrialViewModel.dispatch(OblaVelTrialIntent.OnReloadClicked.INSTANCE);
                return unit;
            case 4:
                // These two ids return the createReducer result rather than Unit, so the caller's
                // result type depends on the id.
                return BaseViewModel.createReducer(oblaVelTrialViewModel, new MappingFunction(21));
            case 5:
                return BaseViewModel.createReducer(oblaVelTrialViewModel, new MappingFunction(20));
            default:
                // Any id from 6 upward, or below 0, dispatches OnViewInitialized.
                oblaVelTrialViewModel.dispatch(OblaVelTrialIntent.OnViewInitialized.INSTANCE);
                return unit;
        }
    }
}
