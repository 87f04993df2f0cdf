/*
 * Describes one payment method offered for a quick order, with its price, whether it is selected
 * or a card payment, and any stored methods.
 */
package cz.pridador.base.lib.payment.model.quickorder.request

import kotlinx.serialization.Serializable

@Serializable
class QuickOrderPaymentMethod(
    val id: Int,
    val name: String,
    val isPaymentCardPayment: Boolean,
    val isSelected: Boolean,
    val icon: String?,
    val storedPaymentMethods: List<QuickOrderStoredPaymentMethod>,
    val price: Double,
    val priceFormatted: String?,
)
