/*
 * Click action for an after-order payment method: each invoke dispatches OnPaymentClicked for the
 * captured method to the captured view model.
 */
package app.payment.ui2;

import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod;
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentIntent;
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OnPaymentClickedAction implements Function0 {
    public final /* synthetic */ AfterOrderPaymentViewModel viewModel;

    public final /* synthetic */ AfterOrderPaymentMethod paymentMethod;

    /**
     * Takes the method first and the view model second, the reverse of the field order.
     */
    public OnPaymentClickedAction(AfterOrderPaymentMethod afterOrderPaymentMethod, AfterOrderPaymentViewModel afterOrderPaymentViewModel) {
        this.viewModel = afterOrderPaymentViewModel;
        this.paymentMethod = afterOrderPaymentMethod;
    }

    @Override // kotlin.jvm.functions.Function0
    public final /* bridge */ /* synthetic */ Object invoke() {
        // No cast is made here, so any AfterOrderPaymentMethod kind is accepted.
        this.viewModel.dispatch(new AfterOrderPaymentIntent.OnPaymentClicked(this.paymentMethod));
        return Unit.INSTANCE;
    }
}
