/*
 * Describes the product linked to a transport service. id, title, price and originalPrice are
 * non-null, while description, shortDescription, imageUrl and discount may be null. All prices and
 * the discount stay strings.
 */
package cz.pridador.base.lib.detail.misc.model.response.transportServices

import kotlinx.serialization.Serializable

@Serializable
data class TransportServiceInfoProduct(
    val id: Int,
    val title: String,
    val description: String?,
    val shortDescription: String?,
    val imageUrl: String?,
    val price: String,
    val originalPrice: String,
    val discount: String?,
)
