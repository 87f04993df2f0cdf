/*
 * Pairs a shopping list product with its cart amount, as a cache entry.
 */
package cz.pridador.base.shoppinglist.model.data

import app.cache.CacheConfig
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct

data class ShoppingListProductWithAmount(
    val product: ShoppingListProduct,
    val amount: AmountInCart
): CacheConfig {
    /**
     * The cache key uses only the inner product id, so there is one entry per product.
     */
    override val id: String = "shoppingListProduct-${product.product.id}"
    override val allowCountedDuplicates: Boolean = false
}
