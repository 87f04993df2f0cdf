/*
 * Serializable response model for one delivery address, where only id is non-nullable and every
 * other field accepts null.
 */
package cz.pridador.base.api.user.web.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class DeliveryAddress(
    val id: Int,
    val deliveryfirm: String?,
    val deliveryname: String?,
    val deliverystreet: String?,
    val deliverycity: String?,
    val deliveryzipcode: String?,
    val deliveryphone: String?,
    val deliverynote: String?,
    val type: Int?
)
