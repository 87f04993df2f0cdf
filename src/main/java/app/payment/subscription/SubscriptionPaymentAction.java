/*
 * Zero-argument action bound to a SubscriptionPaymentMethodViewModel, with kind choosing the
 * behaviour. Kinds 0 and 1 build a state modifier and pass it to BaseViewModel.createReducer; kind
 * 2 and every other value dispatch a fixed OblaVelPaymentMethodIntent and return Unit.
 */
package app.payment.subscription;

import app.intent.mapping.BririNoFunction;
import app.mvi.BaseViewModel;
import app.promo.SequenceUtilsKt;
import cz.pridador.base.lib.payment.viewmodel.oblavel.OblaVelPaymentMethodIntent;
import cz.pridador.base.lib.payment.viewmodel.oblavel.SubscriptionPaymentMethodViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionPaymentAction implements Function0 {
    public final int kind;
    public final SubscriptionPaymentMethodViewModel viewModel;

    public SubscriptionPaymentAction(SubscriptionPaymentMethodViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Only this branch goes further: the reducer result and the view model's state field
            // are combined by SequenceUtilsKt.combineSequence, and that combination is returned.
            case 0: {
                BririNoFunction modifier = new BririNoFunction(28);
                SubscriptionPaymentMethodViewModel viewModel = this.viewModel;
                Object reducer = BaseViewModel.createReducer(viewModel, modifier);
                // The state field is read after createReducer has run, so it holds whatever value
                // that call left in it.
                Object obj = viewModel.state;
                return SequenceUtilsKt.combineSequence(reducer, obj);
            }
            case 1: {
                // Unlike kind 0, the reducer result is returned directly, without combining it
                // with state.
                StateModifiers modifier = new StateModifiers(0);
                SubscriptionPaymentMethodViewModel viewModel = this.viewModel;
                return BaseViewModel.createReducer(viewModel, modifier);
            }
            case 2:
                viewModel.dispatch(OblaVelPaymentMethodIntent.OnContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2, negatives included, lands here.
            default:
                viewModel.dispatch(OblaVelPaymentMethodIntent.OnRetryClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
