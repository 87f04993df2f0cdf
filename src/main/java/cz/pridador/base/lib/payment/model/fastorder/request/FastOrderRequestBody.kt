package cz.pridador.base.lib.payment.model.fastorder.request

import kotlinx.serialization.Serializable

/**
 * Serialized request body; ignoreWear defaults to dpConfirmed, so setting only dpConfirmed true
 * sends both flags true unless ignoreWear is given.
 */
@Serializable
public data class FastOrderRequestBody(
    val productId: String,
    val amount: Int,
    val deliveryId: Int = 0,
    /** Address ID, or null when none is selected. */
    val addressId: Int? = null,
    val paymentId: Int = 0,
    /** Credit card id, or null when none is selected. */
    val cardId: Int? = null,
    val dpConfirmed: Boolean = false,
    val ignoreWear: Boolean = dpConfirmed,
    val deviceFingerprint: String
)
