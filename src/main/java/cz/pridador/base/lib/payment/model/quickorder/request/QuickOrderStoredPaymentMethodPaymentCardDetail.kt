/*
 * Serializable card details of a stored payment method; only expireDate may be null.
 */
package cz.pridador.base.lib.payment.model.quickorder.request

import kotlinx.serialization.Serializable

@Serializable
class QuickOrderStoredPaymentMethodPaymentCardDetail(
    val maskedCardNumber: String,
    val expireDate: String?,
    val icon: String,
)
