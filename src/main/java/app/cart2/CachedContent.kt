/*
 * Holds cart content with its cache time in epoch milliseconds.
 */
package app.cart2

import cz.pridador.base.cart.content.model.data.CartContent

internal data class CachedContent(
    val content: CartContent,
    val time: Long,
)
