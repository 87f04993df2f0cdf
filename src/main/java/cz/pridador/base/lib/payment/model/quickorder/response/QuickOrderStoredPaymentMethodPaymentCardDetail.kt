/*
 * Card display data for a stored payment method: a masked number, an optional expiry and an icon.
 */
package cz.pridador.base.lib.payment.model.quickorder.response

import kotlinx.serialization.Serializable

@Serializable
class QuickOrderStoredPaymentMethodPaymentCardDetail(
    val maskedCardNumber: String,
    val expireDate: String?,
    val icon: String
)
