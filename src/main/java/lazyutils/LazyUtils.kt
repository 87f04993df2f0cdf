package lazyutils

import tab.TabIdentifier

/**
 * Tab keys of the cart feature, shared by the commands that switch to the cart.
 */
object LazyUtils {

    /**
     * The cart tab of the bottom bar (id 12367852, root "cart", as its bottom bar item registers
     * it).
     */
    @JvmStatic
    fun cartContentFactory(): TabIdentifier = TabIdentifier(12367852, "cart")
}
