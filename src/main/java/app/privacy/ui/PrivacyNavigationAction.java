/*
 * Navigation callback bound to a privacy view model. Kinds 0 and 1 dispatch the OnGoBack intent
 * and return Unit. Any other kind returns whatever BaseViewModel.createReducer gives for a
 * StateActionDispatcher of kind 26.
 */
package app.privacy.ui;

import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyIntent;
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyViewModel;

import app.mvi.BaseViewModel;
import app.guide.flow.StateActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyNavigationAction implements Function0 {
    public final int kind;
    public final PrivacyViewModel viewModel;

    public PrivacyNavigationAction(PrivacyViewModel privacyViewModel, int i) {
        this.kind = i;
        this.viewModel = privacyViewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 run identical code, so either can be used for the back action.
        switch (this.kind) {
            case 0:
                PrivacyIntent.OnGoBack onGoBack = PrivacyIntent.OnGoBack.INSTANCE;
                this.viewModel.dispatch(onGoBack);
                return Unit.INSTANCE;
            case 1:
                PrivacyIntent.OnGoBack onGoBack2 = PrivacyIntent.OnGoBack.INSTANCE;
                this.viewModel.dispatch(onGoBack2);
                return Unit.INSTANCE;
            default:
                StateActionDispatcher dispatcher = new StateActionDispatcher(26);
                // Unlike the other branches, this one returns the reducer result instead of Unit.
                return BaseViewModel.createReducer(this.viewModel, dispatcher);
        }
    }
}
