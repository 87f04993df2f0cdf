/*
 * Groups a titled list of products with an optional title action, built either from a response or
 * from an existing list with cart amounts applied.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.api.product.api.model.response.ProductsWithTitle as ProductsWithTitleResp
import cz.pridador.base.utils.action.model.data.AppAction
import mapping.matches
import appaction.toAppAction

data class ProductsWithTitle(
    val title: String,
    val titleAction: AppAction?,
    val products: List<ProductWithAction>,
) {
    constructor(response: ProductsWithTitleResp) : this(
        title = response.title,
        titleAction = response.titleAction?.toAppAction(),
        products = response.items.map { ProductWithAction(it) },
    )

    /**
     * Each product takes the first cart amount matching its self action's form, or an empty
     * AmountInCart when none matches, so any earlier amount is overwritten.
     */
    constructor(productsWithTitle: ProductsWithTitle, cartAmounts: List<AmountInCart>) : this(
        title = productsWithTitle.title,
        titleAction = productsWithTitle.titleAction,
        products = productsWithTitle.products.map { product ->
            product.copy(amountInCart = cartAmounts.firstOrNull { cartAmount ->
                cartAmount.matches(product.self.form)
            } ?: AmountInCart())
        },
    )
}
