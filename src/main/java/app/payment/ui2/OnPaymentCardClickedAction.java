/*
 * Click action for the payment card row: invoking it dispatches OnPaymentCardClicked to the
 * captured view model for the captured method.
 */
package app.payment.ui2;

import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod;
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentIntent;
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OnPaymentCardClickedAction implements Function0 {
    public final /* synthetic */ AfterOrderPaymentViewModel viewModel;

    public final /* synthetic */ AfterOrderPaymentMethod paymentMethod;

    /**
     * Takes the method first and the view model second, the reverse of the field order.
     */
    public OnPaymentCardClickedAction(AfterOrderPaymentMethod afterOrderPaymentMethod, AfterOrderPaymentViewModel afterOrderPaymentViewModel) {
        this.viewModel = afterOrderPaymentViewModel;
        this.paymentMethod = afterOrderPaymentMethod;
    }

    @Override // kotlin.jvm.functions.Function0
    public final /* bridge */ /* synthetic */ Object invoke() {
        // The cast to CardPayment happens on each invoke, so a method of another kind throws
        // ClassCastException only when clicked.
        this.viewModel.dispatch(new AfterOrderPaymentIntent.OnPaymentCardClicked((AfterOrderPaymentMethod.CardPayment) this.paymentMethod));
        return Unit.INSTANCE;
    }
}
