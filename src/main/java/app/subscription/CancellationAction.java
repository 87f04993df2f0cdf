/*
 * A zero-argument callback bound to one CalneVikViewModel, with lambdaId choosing what invoke
 * does. Ids 0 to 4 dispatch a singleton OblaVelCancellationIntent and return Unit. Ids 1 and 3
 * both send OnCancelSubscriptionClicked, and ids 2 and 4 both send OnReload, so either id of a
 * pair has the same effect. Id 5, and any other id, return the result of
 * BaseViewModel.createReducer with a BririNoSwitch built with 6 or 7.
 */
package app.subscription;

import cz.pridador.base.lib.oblavel.viewmodel.cancellation.OblaVelCancellationIntent;
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.CalneVikViewModel;

import app.mvi.BaseViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import shoppinglist.ui.BririNoSwitch;

public final class CancellationAction implements Function0 {
    public final int lambdaId;
    public final CalneVikViewModel viewModel;

    public CancellationAction(CalneVikViewModel oblaVelCancellationViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = oblaVelCancellationViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CalneVikViewModel oblaVelCancellationViewModel = this.viewModel;
        switch (this.lambdaId) {
            case 0:
                // Id 0 is the only branch that sends OnDismissed.
                oblaVelCancellationViewModel.dispatch(OblaVelCancellationIntent.OnDismissed.INSTANCE);
                return unit;
            case 1:
                oblaVelCancellationViewModel.dispatch(OblaVelCancellationIntent.OnCancelSubscriptionClicked.INSTANCE);
                return unit;
            case 2:
                oblaVelCancellationViewModel.dispatch(OblaVelCancellationIntent.OnReload.INSTANCE);
                return unit;
            case 3:
                oblaVelCancellationViewModel.dispatch(OblaVelCancellationIntent.OnCancelSubscriptionClicked.INSTANCE);
                return unit;
            case 4:
                oblaVelCancellationViewModel.dispatch(OblaVelCancellationIntent.OnReload.INSTANCE);
                return unit;
            case 5:
                return BaseViewModel.createReducer(oblaVelCancellationViewModel, new BririNoSwitch(6));
            default:
                // Every id above 5 or below 0 lands here and uses BririNoSwitch(7).
                return BaseViewModel.createReducer(oblaVelCancellationViewModel, new BririNoSwitch(7));
        }
    }
}
