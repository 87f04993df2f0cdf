/*
 * Abstract payment result handler, serialized through PaymentFinishHandlerSerializer; subclasses
 * implement handle, which takes the activity, a result key and a status and returns a boolean.
 */
package app.order.serialization;

import androidx.fragment.app.FragmentActivity;

import cz.pridador.base.lib.payment.model.general.PaymentResultStatus;

import kotlinx.serialization.Serializable;

@Serializable(with = PaymentFinishHandlerSerializer.class)
public abstract class PaymentResultHandler {
    public static final ActionSerializers Companion = new ActionSerializers();

    public abstract boolean handle(FragmentActivity baseActivity, String paymentResultKey, PaymentResultStatus exitPaymentResultStatus);
}
