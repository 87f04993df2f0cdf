/*
 * A no-argument function that, when invoked, sends one user verification intent to the view model
 * and returns Unit. classId, set at construction, picks which intent is sent.
 */
package app.ui.compose4;

import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationIntent;
import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class VerificationAction implements Function0 {
    public final int classId;
    public final UserVerificationViewModel viewModel;

    /**
     * classId is meant to be 0 or 1. Any other value is still accepted and acts like 0.
     */
    public VerificationAction(UserVerificationViewModel userVerificationViewModel, int i) {
        this.classId = i;
        this.viewModel = userVerificationViewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 and any unknown id send OnDismissClicked, while id 1 sends OnAnimationFinished.
        // Every branch returns Unit.
        switch (this.classId) {
            case 0:
                this.viewModel.dispatch(UserVerificationIntent.OnDismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatch(UserVerificationIntent.OnAnimationFinished.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.dispatch(UserVerificationIntent.OnDismissClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
