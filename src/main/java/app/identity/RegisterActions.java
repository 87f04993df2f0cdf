/*
 * Maps a variant to one registration screen action. Variants 0 to 3 each dispatch a fixed
 * RegisterIntent singleton to the view model and return Unit: reload, register, resend validation
 * code and toolbar arrow. Variant 4 and every other value instead change the view model's state
 * through BaseViewModel.updateState, using a BririNo built with 4 or 5.
 */
package app.identity;

import cz.pridador.base.lib.identity.viewmodel.register.RegisterIntent;
import cz.pridador.base.lib.identity.viewmodel.register.RegisterViewModel;

import app.mvi.BaseViewModel;

import app.announcement2.BririNo;

public final class RegisterActions implements kotlin.jvm.functions.Function0 {

        public RegisterActions(RegisterViewModel viewModel, int variant) {
            this.variant = variant;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke() {
            switch (this.variant) {
                case 0:
                                viewModel.dispatch(RegisterIntent.OnReloadClicked.INSTANCE);
                                return kotlin.Unit.INSTANCE;
                case 1:
                                viewModel.dispatch(RegisterIntent.OnRegisterClicked.INSTANCE);
                                return kotlin.Unit.INSTANCE;
                case 2:
                                viewModel.dispatch(RegisterIntent.OnResendValidationCodeClicked.INSTANCE);
                                return kotlin.Unit.INSTANCE;
                case 3:
                                viewModel.dispatch(RegisterIntent.OnToolbarArrowClicked.INSTANCE);
                                return kotlin.Unit.INSTANCE;
                case 4:
                                // Unlike the dispatch cases, this returns whatever updateState
                                // returns rather than Unit. Values above 4, and negative ones,
                                // reach the BririNo(5) branch below.
                                return BaseViewModel.updateState(viewModel, new BririNo(4));
                default:
                                return BaseViewModel.updateState(viewModel, new BririNo(5));
            }
        }

    // Selects which register action this lambda performs
    public final int variant;
    public final RegisterViewModel viewModel;
}
