/*
 * Holds one accessory entry of a product detail response, decoded by kotlinx.serialization; prices
 * stay preformatted strings.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import kotlinx.serialization.Serializable

/**
 * accessoryId and checked are non-nullable without defaults, so decoding fails if either is
 * absent.
 */
@Serializable
data class ProductDetailAccessory(
    val accessoryId: Int,
    val groupName: String?,
    val shortMobileName: String?,
    val groupArticleUrl: String?,
    val imageUrl: String?,
    val name: String?,
    val price: String?,
    val pricePerItem: String?,
    val checked: Boolean,
)
