/*
 * Serializable holder pairing a product's price info with an optional employee discount result
 * text.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import kotlinx.serialization.Serializable

@Serializable
class ProductDetailEmployeePrice(
    val priceInfo: PriceInfo,
    val employeeDiscountResultText: String?,
)
