/*
 * Holds a titled product list, built from the catalog response or by copying an existing one with
 * each product's cart amount replaced from a list of cart entries.
 */
package cz.pridador.base.api.catalog.api.model.data

import appaction.toAppAction
import cartmatching.matches
import cz.pridador.base.utils.action.model.data.AppAction

data class ProductsWithTitle(
    val title: String,
    val titleAction: AppAction?,
    val products: List<ProductWithAction>
) {

    /**
     * A null titleAction in the response stays null.
     */
    constructor(response: cz.pridador.base.api.catalog.api.model.response.ProductsWithTitle) : this(
        title = response.title,
        titleAction = response.titleAction?.toAppAction(),
        products = response.items.map { ProductWithAction(it) }
    )

    constructor(productsWithTitle: ProductsWithTitle, cartAmounts: List<AmountInCart>) : this(
        title = productsWithTitle.title,
        titleAction = productsWithTitle.titleAction,
        products = productsWithTitle.products.map { origProd ->
            // Products without a matching cart entry get an empty amount
            val cartAmount = cartAmounts.firstOrNull {
                it.matches(origProd.self.form)
            } ?: AmountInCart()
            origProd.copy(amountInCart = cartAmount)
        }
    )
}
