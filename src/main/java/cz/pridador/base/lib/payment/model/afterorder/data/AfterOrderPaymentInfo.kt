/*
 * Holds the price still to pay, which may be null, plus a list of AfterOrderPaymentMethod entries.
 */
package cz.pridador.base.lib.payment.model.afterorder.data

data class AfterOrderPaymentInfo(
    val priceToPay: String?,
    val payments: List<AfterOrderPaymentMethod>
)
