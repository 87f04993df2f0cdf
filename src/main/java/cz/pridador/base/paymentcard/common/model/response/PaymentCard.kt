/*
 * Serializable response model for one payment card, where image, expiry, commercial flag, enabled
 * state and descriptor may be null.
 */
package cz.pridador.base.paymentcard.common.model.response

import cz.pridador.base.utils.action.model.response.Descriptor
import kotlinx.serialization.Serializable

/**
 * No property has a default, so default Json settings require every key when decoding, even
 * nullable ones.
 */
@Serializable
data class PaymentCard(
    val id: Int,
    val name: String,
    val img: String?,
    val cardType: String,
    val expireDate: String?,
    val isCommercial: Boolean?,
    val enabled: Boolean?,
    val pan: String,
    val self: Descriptor?
)
