/*
 * Turns a click into a change-password intent for the held view model, choosing the intent by the
 * integer given at construction. The view model is only dispatched to or wrapped; no other state
 * is kept.
 */
package app.account.actions;

import app.mvi.BaseViewModel;
import app.screen.ScreenStateReducer;

import cz.pridador.base.lib.account.viewmodel.changepassword.ChangePasswordIntent;
import cz.pridador.base.lib.account.viewmodel.changepassword.ChangePasswordViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ChangePasswordClickAction implements Function0 {
    public final int actionId;
    public final ChangePasswordViewModel viewModel;

    public ChangePasswordClickAction(ChangePasswordViewModel viewModel, int i) {
        this.actionId = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 5 each dispatch one fixed singleton intent and return Unit, so the same
        // instance can be reused as a callback for every click.
        switch (this.actionId) {
            case 0:
                this.viewModel.dispatch(ChangePasswordIntent.OnChangePasswordClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatch(ChangePasswordIntent.OnToolbarArrowClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(ChangePasswordIntent.OnLoginClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.dispatch(ChangePasswordIntent.OnRegisterClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dispatch(ChangePasswordIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.dispatch(ChangePasswordIntent.OnViewInitialized.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 5 dispatches nothing and instead returns whatever
                // BaseViewModel.createReducer builds from the view model and a ScreenStateReducer
                // made with argument 29.
                ScreenStateReducer reducer = new ScreenStateReducer(29);
                return BaseViewModel.createReducer(this.viewModel, reducer);
        }
    }
}
