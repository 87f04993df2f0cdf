/*
 * Serializable promo response for one product; no field has a default, so decoding fails if any
 * key is missing.
 */
package cz.pridador.base.api.product.detail.api.model.promo.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductObroRen(
    val commodityId: Int,
    val screenTitle: String,
    val screenInfoItems: List<String>,
    val productImageUrl: String,
    val termsUrl: String,
    val priceWithVat: String
)
