/*
 * Builds named groups of products, each with its click actions and cart amount. One constructor
 * maps serialized commodities into products and matches each one against the cart by its form. The
 * internal one takes an existing group and only refreshes the cart amounts, leaving names, actions
 * and product data untouched.
 */
package cz.pridador.base.api.product.detail.api.model.accessories.data

import appaction.toAppAction

import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.product.detail.api.model.accessories.response.DetailProductListCommoditiesGroup

import cartmatching.matches

public data class DetailProductListProductsGroup(
    val name: String,
    val products: List<ProductWithAction>,
) {
    public constructor(
        commoditiesGroup: DetailProductListCommoditiesGroup,
        cartItems: List<AmountInCart>,
    ) : this(
        name = commoditiesGroup.name,
        products = commoditiesGroup.value.map { commodity ->
            val self = commodity.self.toAppAction()
            // A missing rating becomes 0 stars, and the price is built from the main price tag
            // alone.
            val product = Product(
                0,
                name = commodity.name,
                imgUrl = commodity.imageUrl,
                price = Price(commodity.priceInfoV3.mainPriceTag),
                ratingStars = commodity.rating ?: 0f,
                discount = commodity.comparePricePercents
            )
            val onAddClick = commodity.onAddClick.toAppAction()
            // Cart entry matching the product's form, or an empty one when it is not in the cart
            val amountInCart = cartItems.firstOrNull { it.matches(self.form) } ?: AmountInCart()
            ProductWithAction(self, product, onAddClick, amountInCart)
        },
    )

    /**
     * Only the first cart entry that matches the product's form is used. Products with no match
     * get a fresh AmountInCart, so their old amounts are cleared.
     */
    internal constructor(
        productsGroup: DetailProductListProductsGroup,
        cartItems: List<AmountInCart>
    ) : this(
        name = productsGroup.name,
        products = productsGroup.products.map { product ->
            product.copy(
                amountInCart = cartItems.firstOrNull { it.matches(product.self.form) }
                    ?: AmountInCart()
            )
        },
    )
}
