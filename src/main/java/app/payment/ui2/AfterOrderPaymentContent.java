/*
 * Renders the payment card row for an after-order card payment inside a Compose group. When the
 * composer lets it skip, nothing is rebuilt; otherwise it reads the selected card and the
 * has-cards flag, remembers a click action tied to the view model and the method, and passes all
 * three to PaymentComponents.paymentCardItem. The method must be a CardPayment, or the cast throws
 * ClassCastException.
 */
package app.payment.ui2;

import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod;
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel;
import cz.pridador.base.paymentcard.common.model.data.PaymentCard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class AfterOrderPaymentContent implements Function2 {
    public final /* synthetic */ AfterOrderPaymentMethod paymentMethod;

    public final /* synthetic */ AfterOrderPaymentViewModel viewModel;

    public AfterOrderPaymentContent(AfterOrderPaymentMethod afterOrderPaymentMethod, AfterOrderPaymentViewModel afterOrderPaymentViewModel) {
        this.paymentMethod = afterOrderPaymentMethod;
        this.viewModel = afterOrderPaymentViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        Composer composerImpl = (Composer) composer;
        // Example: flags 2 passes false and 0, letting the composer skip the group, while flags 3
        // passes true and 1, so the body runs.
        if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            AfterOrderPaymentMethod afterOrderPaymentMethod = this.paymentMethod;
            AfterOrderPaymentMethod.CardPayment cardPayment = (AfterOrderPaymentMethod.CardPayment) afterOrderPaymentMethod;
            PaymentCard selectedCard = cardPayment.getSelectedCard();
            boolean hasPaymentCards = cardPayment.getHasPaymentCards();
            AfterOrderPaymentViewModel afterOrderPaymentViewModel = this.viewModel;
            // A plain | makes both checks always run; each records its value in the composer, so
            // skipping one would misalign the slots read afterwards.
            boolean zChanged = composerImpl.changedInstance(afterOrderPaymentViewModel) | composerImpl.changed(afterOrderPaymentMethod);
            Object objRememberedValue = composerImpl.rememberedValue();
            // The action is rebuilt only when the view model or method changed or nothing was
            // stored yet, so other recompositions hand the row the same instance.
            if (zChanged || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objRememberedValue = new OnPaymentCardClickedAction(afterOrderPaymentMethod, afterOrderPaymentViewModel);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            PaymentComponents.paymentCardItem(selectedCard, hasPaymentCards, (Function0) objRememberedValue, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
