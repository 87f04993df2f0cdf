/*
 * Companion used by PaymentResultHandler, returning the single instance obtained from
 * PaymentFinishHandlerSerializer.
 */
package app.order.serialization;

import kotlinx.serialization.KSerializer;

public final class ActionSerializers {
    public final KSerializer serializer() {
        return PaymentFinishHandlerSerializer.Companion.getINSTANCE();
    }
}
