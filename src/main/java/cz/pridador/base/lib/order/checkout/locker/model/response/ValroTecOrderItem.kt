/*
 * One serialized order item: an image URL and a count typed Float, so fractional counts decode.
 */
package cz.pridador.base.lib.order.checkout.locker.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ValroTecOrderItem(
    val imageUrl: String,
    val count: Float
)
