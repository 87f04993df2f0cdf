/*
 * Serializable ProductObroRen payload; with no default values, every property must be present when
 * decoding, and ProductObroRenInfo copies each one.
 */
package cz.pridador.base.lib.product.detail.model.promo.response

import kotlinx.serialization.Serializable

@Serializable
class ProductObroRen(
    val commodityId: Int,
    val screenTitle: String,
    val screenInfoItems: List<String>,
    val productImageUrl: String,
    val termsUrl: String,
    val priceWithVat: String,
)
