/*
 * Click callback for one payment card that clears the dialog state and tells the view model which
 * option was chosen. Kind 0 sends a rename intent and any other kind sends a remove intent, both
 * carrying the stored card.
 */
package app.compose2;

import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsIntent;
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel;
import cz.pridador.base.paymentcard.common.model.data.PaymentCard;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Callback that clears the dialog state and dispatches a card option intent to PaymentCardsViewModel.
 */
public final class PaymentCardOptionAction implements Function0 {

    public final int kind;

    public final PaymentCardsViewModel viewModel;
    public final PaymentCard card;
    public final MutableState dialogState;

    public PaymentCardOptionAction(PaymentCardsViewModel viewModel, PaymentCard card, MutableState dialogState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.card = card;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0:

                // The state is set to null before dispatch, so it is already cleared when the
                // intent is handled, even if dispatch throws.
                dialogState.setValue(null);
                viewModel.dispatch(new PaymentCardsIntent.OnRenameCardOptionClicked(card));
                return Unit.INSTANCE;


            default:

                dialogState.setValue(null);
                viewModel.dispatch(new PaymentCardsIntent.OnRemoveCardOptionClicked(card));
                return Unit.INSTANCE;


        }
    }
}
