package app.cart

import kotlin.time.Duration

/**
 * Cache control of the cart content. After an order is created from the cart, the order handlers
 * ask it to observe the cart again so the emptied cart is reloaded.
 */
interface CacheControl {

    /**
     * Starts observing the cart again; [force] reloads it even when the cached content is fresh,
     * and [delay] is waited first so the server has taken the new order into account.
     */
    suspend fun observeCart(force: Boolean, delay: Duration)
}
