package app.shopping

import cz.pridador.base.api.catalog.api.model.data.Product

/**
 * Request to buy [amount] pieces of [product] from a shopping list; made from the shopping list's
 * buy click, which buys the product's minimum amount (at least one piece) and always sets
 * [fromShoppingList].
 */
data class BuyProductRequest(
    val product: Product,
    val amount: Int,
    val fromShoppingList: Boolean,
)
