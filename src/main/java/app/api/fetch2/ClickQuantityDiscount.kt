package app.api.fetch2

import app.ui2.CartItemType

/**
 * A quantity-discount change one step down, not below the minimum amount.
 */
object ClickQuantityDiscount : CartItemType
