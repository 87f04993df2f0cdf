/*
 * Holds one product accessory decoded by kotlinx.serialization; only accessoryId is required, and
 * every text field may be null.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailAccessory(
    val accessoryId: Int,
    val groupName: String?,
    val shortMobileName: String?,
    val groupArticleUrl: String?,
    val name: String?,
    val price: String?,
    val pricePerItem: String?
)
