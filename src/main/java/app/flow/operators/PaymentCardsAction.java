/*
 * Zero-argument action bound to a PaymentCardsViewModel, whose kind picks one of fourteen
 * behaviours. Kinds 0 to 4 build a StateModifiers with a code and return what
 * BaseViewModel.createReducer gives for the view model; kinds 5 to 12 and every other value
 * dispatch a fixed PaymentCardsIntent singleton and return Unit. Each invoke creates a new
 * modifier, so repeated calls never share one.
 */
package app.flow.operators;

import app.mvi.BaseViewModel;
import app.payment.subscription.StateModifiers;
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsIntent;
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentCardsAction implements Function0 {
    /**
     * Values outside 0 to 12, negatives included, fall to the default branch, which dispatches
     * OnBackClicked.
     */
    public final int kind;
    public final PaymentCardsViewModel viewModel;

    public PaymentCardsAction(PaymentCardsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Modifier codes do not follow kind: kind 0 gives 2, 1 gives 5, 2 gives 3, 3 gives 4
            // and 4 gives 1.
            case 0: {
                StateModifiers modifier = new StateModifiers(2);
                return BaseViewModel.createReducer(viewModel, modifier);
            }
            case 1: {
                StateModifiers modifier = new StateModifiers(5);
                return BaseViewModel.createReducer(viewModel, modifier);
            }
            case 2: {
                StateModifiers modifier = new StateModifiers(3);
                return BaseViewModel.createReducer(viewModel, modifier);
            }
            case 3: {
                StateModifiers modifier = new StateModifiers(4);
                return BaseViewModel.createReducer(viewModel, modifier);
            }
            case 4: {
                StateModifiers modifier = new StateModifiers(1);
                return BaseViewModel.createReducer(viewModel, modifier);
            }
            // Kinds 5 and 10 both dispatch OnAddCardClicked, so either value produces the same
            // intent.
            case 5:
                // Whatever dispatch returns is dropped; the intent branches report Unit as the
                // action's result.
                viewModel.dispatch(PaymentCardsIntent.OnAddCardClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                viewModel.dispatch(PaymentCardsIntent.OnRenameCardDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                viewModel.dispatch(PaymentCardsIntent.OnRenameCardConfirmClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                viewModel.dispatch(PaymentCardsIntent.OnRemoveCardDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                viewModel.dispatch(PaymentCardsIntent.OnRefreshClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                viewModel.dispatch(PaymentCardsIntent.OnAddCardClicked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                viewModel.dispatch(PaymentCardsIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                viewModel.dispatch(PaymentCardsIntent.OnRemoveCardConfirmClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                viewModel.dispatch(PaymentCardsIntent.OnBackClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
