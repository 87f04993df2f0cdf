/*
 * A zero-argument callback bound to one SubscriptionActivationWaitingViewModel, whose lambdaId
 * picks the work done on invoke. Ids 0 and 1 dispatch a fixed singleton intent (sheet closed,
 * reload) and return Unit. Ids 2 and 3, and any other id, return whatever
 * BaseViewModel.createReducer gives for the view model and a DispatchFunction built with 22, 20 or
 * 21 respectively.
 */
package app.subscription;

import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.OblaVelActivationWaitingIntent;
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.SubscriptionActivationWaitingViewModel;

import app.mvi.BaseViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ui.compose.DispatchFunction;

public final class ActivationWaitingAction implements Function0 {
    public final int lambdaId;
    public final SubscriptionActivationWaitingViewModel viewModel;

    public ActivationWaitingAction(SubscriptionActivationWaitingViewModel viewModel, int i) {
        this.lambdaId = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SubscriptionActivationWaitingViewModel oblaVelActivationWaitingViewModel = this.viewModel;
        // Any id outside 0 to 3, including negatives, falls to the default branch, which uses
        // DispatchFunction(21).
        switch (this.lambdaId) {
            case 0:
                oblaVelActivationWaitingViewModel.dispatch(OblaVelActivationWaitingIntent.OnSheetClosed.INSTANCE);
                return unit;
            case 1:
                oblaVelActivationWaitingViewModel.dispatch(OblaVelActivationWaitingIntent.OnReloadCLicked.INSTANCE);
                return unit;
            case 2:
                // Unlike ids 0 and 1, this branch returns the createReducer result instead of
                // Unit, so callers get a different kind of value depending on the id.
                return BaseViewModel.createReducer(oblaVelActivationWaitingViewModel, new DispatchFunction(22));
            case 3:
                return BaseViewModel.createReducer(oblaVelActivationWaitingViewModel, new DispatchFunction(20));
            default:
                return BaseViewModel.createReducer(oblaVelActivationWaitingViewModel, new DispatchFunction(21));
        }
    }
}
