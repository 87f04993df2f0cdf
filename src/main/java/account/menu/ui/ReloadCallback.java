/*
 * Provides a no-argument callback. Kinds 0 and 1 send the reload-clicked intent to the account
 * menu view model and return Unit. Any other kind returns whatever `createReducer` yields for a
 * `ScreenStateReducer` built with 27.
 */
package account.menu.ui;

import account.AccountMenuViewModel;

import cz.pridador.base.lib.account.menu.viewmodel.AccountIntent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.mvi.BaseViewModel;

import app.screen.ScreenStateReducer;

public final class ReloadCallback implements Function0 {

    public final int kind;
    public final AccountMenuViewModel viewModel;

    public ReloadCallback(AccountMenuViewModel accountMenuViewModel, int i) {
        this.kind = i;
        this.viewModel = accountMenuViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onIntent(AccountIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onIntent(AccountIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            // This is the only branch whose result is not Unit.
            default:
                return BaseViewModel.createReducer(this.viewModel, new ScreenStateReducer(27));
        }
    }
}
