/*
 * A no-argument callback for picking a quick order payment option. It sends an OnPaymentSelected
 * intent built from the captured option.
 */
package app.payment.ui2;

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodOption;
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentOptionSelectedCallback implements Function0 {
    public final Function1 onIntent;
    public final QuickOrderPaymentMethodOption option;

    public PaymentOptionSelectedCallback(Function1 onIntent, QuickOrderPaymentMethodOption option) {
        this.onIntent = onIntent;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        // The payment id and stored token id are read from the option at call time and passed
        // together in one intent.
        this.onIntent.invoke(new QuickOrderIntent.OnPaymentSelected(this.option.getPaymentId(), this.option.getStoredTokenId()));
        return Unit.INSTANCE;
    }
}
