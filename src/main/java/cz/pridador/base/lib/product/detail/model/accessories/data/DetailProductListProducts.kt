/*
 * Builds the accessory product list by turning each commodity group into a product group, passing
 * every group the same cart items so that cart amounts are filled per product.
 */
package cz.pridador.base.lib.product.detail.model.accessories.data

import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.lib.product.detail.model.accessories.response.DetailProductListCommodities

internal data class DetailProductListProducts(
    val value: List<DetailProductListProductsGroup>,
) {
    constructor(commodities: DetailProductListCommodities, cartItems: List<AmountInCart>) : this(
        value = commodities.value.map { DetailProductListProductsGroup(it, cartItems) },
    )
}
