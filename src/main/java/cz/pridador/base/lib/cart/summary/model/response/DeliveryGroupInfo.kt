/*
 * Models one delivery group of a serialized cart summary response.
 */
package cz.pridador.base.lib.cart.summary.model.response

import kotlinx.serialization.Serializable

/**
 * Only deliveryGroupId is non-nullable; every other field may be null, including the nested time
 * frame.
 */
@Serializable
class DeliveryGroupInfo(
    val deliveryGroupId: Int,
    val deliveryName: String?,
    val deliveryPrice: String?,
    val price: Float?,
    val deliveryGroupPrice: String?,
    val deliveryTimeFrame: DeliveryTimeFrame?,
    val deliveryItemType: String?,
    val availability: String?,
    val imgUrl: String?,
)
