package app.compose2;

import app.flow.operators.PaymentCardsAction;
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel;
import ke1.a_2;
import ke1.f_2;
import ud1.z_2;
import app.common4.k_2;
import app.common4.p_2;

/**
 * Composable lambda that draws PaymentCardsComposables.AddCardInfo or AddCardButton
 * with a remembered PaymentCardsAction callback.
 */
public final class PaymentCardListAction implements f_2 {

    public final int kind;
    public final PaymentCardsViewModel viewModel;

    public PaymentCardListAction(PaymentCardsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PaymentCardListAction this_ = this;

        switch (kind) {

            case 0:
                p_2 composer1 = (p_2) composer;
                int c = ((Integer) changed).intValue();
                // When the group may be skipped, V is called and nothing is drawn.
                if (composer1.S(c & 1, (c & 3) != 2)) {

                    PaymentCardsViewModel obj2 = this_.viewModel;
                    // Reuses the remembered callback unless the view model changed
                    boolean modelChanged = composer1.h(obj2);
                    Object obj5 = composer1.N();
                    // The callback is rebuilt with action code 10 only when the view model changed
                    // or the remembered slot is empty, and it is stored with n0.
                    if (modelChanged || obj5 == k_2.a) {
                        obj5 = new PaymentCardsAction(obj2, 10);
                        composer1.n0(obj5);
                    }
                    PaymentCardsComposables.AddCardInfo((a_2) obj5, composer1, 0);
                } else {
                    composer1.V();
                }
                return z_2.a;


            // Any other kind draws AddCardButton, whose callback uses action code 5.
            default:

                p_2 composer2 = (p_2) composer;
                c = ((Integer) changed).intValue();
                if (composer2.S(c & 1, (c & 3) != 2)) {
                    PaymentCardsViewModel obj3 = this_.viewModel;
                    boolean modelChanged = composer2.h(obj3);
                    Object obj6 = composer2.N();

                    // The callback is rebuilt only when the view model changed or the remembered
                    // slot is empty.
                    if (modelChanged || obj6 == k_2.a) {
                        obj6 = new PaymentCardsAction(obj3, 5);
                        composer2.n0(obj6);
                    }
                    PaymentCardsComposables.AddCardButton((a_2) obj6, composer2, 0);
                } else {
                    composer2.V();
                }
                return z_2.a;

        }
    }
}
