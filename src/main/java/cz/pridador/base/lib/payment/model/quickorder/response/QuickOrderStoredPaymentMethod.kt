/*
 * Holds one stored payment token from a quick-order response, whether it is selected, and optional
 * card details.
 */
package cz.pridador.base.lib.payment.model.quickorder.response

import kotlinx.serialization.Serializable

@Serializable
class QuickOrderStoredPaymentMethod(
    val tokenId: String,
    val isSelected: Boolean,
    val paymentCardDetails: QuickOrderStoredPaymentMethodPaymentCardDetail?
)
