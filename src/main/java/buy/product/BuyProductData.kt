/*
 * Holds a product's numeric id and buy type as one value.
 */
package buy.product

import cz.pridador.base.api.catalog.api.model.data.ProductBuyType

data class BuyProductData(
    val productId: Int,
    val productType: ProductBuyType
)
