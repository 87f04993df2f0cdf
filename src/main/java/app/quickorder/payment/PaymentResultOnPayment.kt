package app.quickorder.payment

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodState

class PaymentResultOnPayment(
    val payment : QuickOrderPaymentMethodState
): PaymentResultEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentResultOnPayment) return false

        if (payment != other.payment) return false

        return true
    }

    /**
     * Equal payment states give equal hashes, matching equals.
     */
    override fun hashCode(): Int {
        return payment.hashCode()
    }

    override fun toString(): String {
        return "OnPaymentResult(payment=$payment)"
    }
}
