package cz.pridador.base.api.catalog.product.detail.api.model.model.accessories.model

import cz.pridador.base.api.catalog.product.detail.api.model.model.accessories.response.DetailProductListCommodities
import cz.pridador.base.api.product.api.model.data.AmountInCart

/**
 * Accessories component for PDP
 * List of products with groups
 */
data class DetailProductListProducts(
    val value: List<DetailProductListProductsGroup>
) {
    // Population from API Model
    constructor(commodities: DetailProductListCommodities, cartItems: List<AmountInCart>) : this(
        value = commodities.value.map { DetailProductListProductsGroup(it, cartItems) }
    )

    // Population with the updated cart
    constructor(products: DetailProductListProducts, cartItems: List<AmountInCart>) : this(
        value = products.value.map { DetailProductListProductsGroup(it, cartItems) }
    )
}
