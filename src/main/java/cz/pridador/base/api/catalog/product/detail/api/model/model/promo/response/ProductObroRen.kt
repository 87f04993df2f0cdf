/*
 * Shape of the product promotion object decoded by kotlinx.serialization; no field has a default,
 * so decoding fails if any is missing.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.promo.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductObroRen(
    val commodityId: Int,
    val screenTitle: String,
    val screenInfoItems: List<String>,
    val productImageUrl: String,
    val termsUrl: String,
    val priceWithVat: String,
)
