/*
 * Serializable stored payment method: token id, selection flag, optional card details and a
 * string-to-string actions map.
 */
package cz.pridador.base.lib.payment.model.quickorder.request

import kotlinx.serialization.Serializable

@Serializable
class QuickOrderStoredPaymentMethod(
    val tokenId: String,
    val isSelected: Boolean,
    val paymentCardDetails: QuickOrderStoredPaymentMethodPaymentCardDetail?,
    val actions: Map<String, String>,
)
