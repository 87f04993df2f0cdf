/*
 * A no-argument function whose invoke branches on kind: kinds 0 to 3 build a reducer for the view
 * model through BaseViewModel.createReducer, and every other kind dispatches OnViewInitialized and
 * returns Unit.
 */
package app.personaldata;

import app.mvi.BaseViewModel;
import app.payment.subscription.StateModifiers;

import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent;
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersonalDataAction implements Function0 {
    public final int kind;
    public final PersonalDataViewModel viewModel;

    public PersonalDataAction(PersonalDataViewModel personalDataViewModel, int i) {
        this.kind = i;
        this.viewModel = personalDataViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind k from 0 to 3 passes StateModifiers(18 + k); for example, kind 2 passes 20.
        switch (this.kind) {
            case 0:
                return BaseViewModel.createReducer(this.viewModel, new StateModifiers(18));
            case 1:
                return BaseViewModel.createReducer(this.viewModel, new StateModifiers(19));
            case 2:
                return BaseViewModel.createReducer(this.viewModel, new StateModifiers(20));
            case 3:
                return BaseViewModel.createReducer(this.viewModel, new StateModifiers(21));
            // Kind 4, negative kinds and any other value not listed above all reach this dispatch.
            default:
                this.viewModel.dispatch(PersonalDataIntent.OnViewInitialized.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
