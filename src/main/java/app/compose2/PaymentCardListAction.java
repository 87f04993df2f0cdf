/*
 * Compose content lambda bound to a PaymentCardsViewModel that draws either the add-card info or
 * the add-card button. Each branch first asks the composer whether it may skip. It then reuses a
 * remembered PaymentCardsAction callback, building a new one only when the view model instance
 * changed or nothing is stored yet, and passes that callback with flags 0.
 */
package app.compose2;

import app.flow.operators.PaymentCardsAction;
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that draws PaymentCardsComposables.AddCardInfo or AddCardButton
 * with a remembered PaymentCardsAction callback.
 */
public final class PaymentCardListAction implements Function2 {

    /**
     * Only 0 selects the info view; every other value selects the button.
     */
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
                Composer composer1 = (Composer) composer;
                int c = ((Integer) changed).intValue();
                // Trace: changed = 2 gives 2 & 3 = 2 and passes false, allowing a skip; changed =
                // 3 passes true and 1.
                if (composer1.shouldExecute((c & 3) != 2, c & 1)) {

                    PaymentCardsViewModel obj2 = this_.viewModel;
                    // Reuses the remembered callback unless the view model changed
                    boolean modelChanged = composer1.changedInstance(obj2);
                    Object obj5 = composer1.rememberedValue();
                    if (modelChanged || obj5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The info branch builds the action with 10 and the button branch with 5,
                        // both over the same view model.
                        obj5 = new PaymentCardsAction(obj2, 10);
                        composer1.updateRememberedValue(obj5);
                    }
                    PaymentCardsComposables.AddCardInfo((Function0) obj5, composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;


            // Every kind other than 0, not just 1, draws the add-card button.
            default:

                Composer composer2 = (Composer) composer;
                c = ((Integer) changed).intValue();
                if (composer2.shouldExecute((c & 3) != 2, c & 1)) {
                    PaymentCardsViewModel obj3 = this_.viewModel;
                    boolean modelChanged = composer2.changedInstance(obj3);
                    Object obj6 = composer2.rememberedValue();

                    if (modelChanged || obj6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        obj6 = new PaymentCardsAction(obj3, 5);
                        composer2.updateRememberedValue(obj6);
                    }
                    PaymentCardsComposables.AddCardButton((Function0) obj6, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

        }
    }
}
