package app.quickorder.payment

import cz.pridador.base.api.payment.navigation.model.QuickOrderParams

class QuickOrderPaymentSelected(
    val params : QuickOrderParams,
    val paymentId : Int,
    val storedTokenId : String?,
) : QuickOrderEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickOrderPaymentSelected) return false

        if (params != other.params) return false
        if (paymentId != other.paymentId) return false
        if (storedTokenId != other.storedTokenId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = params.hashCode()
        result = 31 * result + paymentId
        // A null token contributes 0: params hash 1, payment id 2 and no token give (31×1+2)×31+0
        // = 1023.
        result = 31 * result + (storedTokenId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentSelected(params=$params, paymentId=$paymentId, storedTokenId=$storedTokenId)"
    }
}
