/*
 * Wraps CartItemsRepositoryImpl.applyUpdateCount as a content transform, passing from as the
 * target count, to as the request count, and no response.
 */
package app.cart2

import cz.pridador.base.cart.content.model.data.CartContent

internal class CartCacheUpdater(
    repository: CartItemsRepositoryImpl,
    private val from: Int,
    private val to: Int,
) : ((CartContent) -> CartContent?) {
    override fun invoke(content: CartContent): CartContent? {
        return CartItemsRepositoryImpl.applyUpdateCount(
            content = content,
            targetCount = from,
            requestCount = to,
            response = null,
        )
    }
}
