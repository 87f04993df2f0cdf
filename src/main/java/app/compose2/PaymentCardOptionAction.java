package app.compose2;

import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsIntent;
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel;
import cz.pridador.base.paymentcard.common.model.data.PaymentCard;
import ke1.a_2;
import ud1.z_2;
import app.common4.y0_2;

/**
 * Callback that clears the dialog state and dispatches a card option intent to PaymentCardsViewModel.
 */
public final class PaymentCardOptionAction implements a_2 {

    public final int kind;

    public final PaymentCardsViewModel viewModel;
    public final PaymentCard card;
    public final y0_2 dialogState;

    public PaymentCardOptionAction(PaymentCardsViewModel viewModel, PaymentCard card, y0_2 dialogState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.card = card;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0:

                // The dialog state is cleared before the intent is dispatched, in both branches.
                dialogState.setValue(null);
                viewModel.dispatch(new PaymentCardsIntent.OnRenameCardOptionClicked(card));
                return z_2.a;


            // Every kind other than 0 dispatches the remove intent.
            default:

                dialogState.setValue(null);
                viewModel.dispatch(new PaymentCardsIntent.OnRemoveCardOptionClicked(card));
                return z_2.a;


        }
    }
}
