/*
 * Recomposes TransferPaymentDetails for stored formatted transfer-payment data and its four
 * callbacks when invoked with a Composer and an Integer. Both $r8$classId branches make the same
 * call with updateChangedFlags(1), so the id does not change the output.
 */
package app.order.ui2;

import cz.pridador.base.api.order.api.model.data.state.TransferPaymentFormatted;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TransferPaymentLambda implements Function2 {
    public final int $r8$classId;
    public final Function0 $onCheckout;
    public final Function0 $onDetail;
    public final Function0 $onPay;
    public final TransferPaymentFormatted formatted;
    public final Function1 onAction;

    /**
     * After the data come onAction, then the pay, detail and checkout callbacks, in that order.
     */
    public TransferPaymentLambda(TransferPaymentFormatted transferPaymentFormatted, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.$r8$classId = i2;
        this.formatted = transferPaymentFormatted;
        this.onAction = function1;
        this.$onPay = function0;
        this.$onDetail = function02;
        this.$onCheckout = function03;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // The local names don't follow the constructor's: function0 holds $onCheckout and
        // function03 holds $onPay. The call therefore passes onAction, then pay, detail and
        // checkout, matching the constructor order.
        Function1 function1 = this.onAction;
        Function0 function0 = this.$onCheckout;
        Function0 function02 = this.$onDetail;
        Function0 function03 = this.$onPay;
        TransferPaymentFormatted transferPaymentFormatted = this.formatted;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentComposables.TransferPaymentDetails(transferPaymentFormatted, function1, function03, function02, function0, composer, i4);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentComposables.TransferPaymentDetails(transferPaymentFormatted, function1, function03, function02, function0, composer2, i6);
                break;
        }
        return Unit.INSTANCE;
    }
}
