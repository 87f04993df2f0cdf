/*
 * Holds one delivery group's serializable data: its id, name, and price both as display text and
 * as a number, plus optional extra details.
 */
package cz.pridador.base.lib.cart.summary.model.data

import kotlinx.serialization.Serializable

/**
 * When decoding, the first four fields are required; the rest may be missing and take their
 * defaults.
 */
@Serializable
data class DeliveryGroupInfo(
    val deliveryGroupId: Int,
    val deliveryName: String,
    val deliveryPrice: String,
    val deliveryPriceAmount: Float,
    val deliveryGroupPrice: String? = null,
    val deliveryDescription: String? = null,
    val hasDeliveryTimeFrame: Boolean = false,
    val deliveryItemType: String? = null,
    val availability: String? = null,
    val imgUrl: String? = null
)
