package cz.pridador.base.lib.product.detail.model.accessories.data

import cartmatching.matches
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.lib.product.detail.model.accessories.response.DetailProductListCommoditiesGroup
import appaction.toAppAction

internal data class DetailProductListProductsGroup(
    val name: String,
    val products: List<ProductWithAction>,
) {
    constructor(commoditiesGroup: DetailProductListCommoditiesGroup, cartItems: List<AmountInCart>) : this(
        name = commoditiesGroup.name,
        products = commoditiesGroup.value.map { commodity ->
            ProductWithAction(
                self = commodity.self.toAppAction(),
                product = Product(
                    0,
                    name = commodity.name,
                    imageUrl = commodity.imageUrl,
                    price = Price(
                        mainPriceTag = commodity.priceInfoV3.mainPriceTag,
                    ),
                    rating = commodity.rating ?: 0.0f,
                    comparePricePercents = commodity.comparePricePercents,
                ),
                addToCart = commodity.onAddClick.toAppAction(),
                cart = cartItems.firstOrNull { it.matches(commodity.self.toAppAction().form) } ?: AmountInCart(),
            )
        },
    )

    /**
     * Rebuilds only the cart amounts for products that already exist, for example after the cart
     * changes. Name, product and actions are copied unchanged.
     */
    constructor(productsGroup: DetailProductListProductsGroup, cartItems: List<AmountInCart>) : this(
        name = productsGroup.name,
        products = productsGroup.products.map { product ->
            product.copy(cart = cartItems.firstOrNull { it.matches(product.self.form) } ?: AmountInCart())
        },
    )
}
