/*
 * Converts a commodity group into a named list of purchasable products, or refreshes an existing
 * group's cart amounts. Both constructors match cart items against each product's self action form
 * and fall back to an empty AmountInCart when nothing matches.
 */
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
    /**
     * Each product gets id 0, and a rating of 0.0f when the commodity has none. For the cart
     * amount, the first cart item whose matches returns true wins: if items A and B both match, A
     * is used; with an empty cart list, every product gets AmountInCart().
     */
    constructor(commoditiesGroup: DetailProductListCommoditiesGroup, cartItems: List<AmountInCart>) : this(
        name = commoditiesGroup.name,
        products = commoditiesGroup.value.map { commodity ->
            ProductWithAction(
                self = commodity.self.toAppAction(),
                product = Product(
                    0,
                    name = commodity.name,
                    imgUrl = commodity.imageUrl,
                    price = Price(
                        commodity.priceInfoV3.mainPriceTag,
                    ),
                    ratingStars = commodity.rating ?: 0.0f,
                    discount = commodity.comparePricePercents,
                ),
                onBuyClick = commodity.onAddClick.toAppAction(),
                amountInCart = cartItems.firstOrNull { it.matches(commodity.self.toAppAction().form) } ?: AmountInCart(),
            )
        },
    )

    /**
     * copy keeps the name and all other product fields and replaces only amountInCart, so a group
     * can be re-matched against a new cart list without the commodity data.
     */
    constructor(productsGroup: DetailProductListProductsGroup, cartItems: List<AmountInCart>) : this(
        name = productsGroup.name,
        products = productsGroup.products.map { product ->
            product.copy(amountInCart = cartItems.firstOrNull { it.matches(product.self.form) } ?: AmountInCart())
        },
    )
}
