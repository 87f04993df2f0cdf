package app.api.fetch2

import app.ui2.CartItemType

/**
 * A quantity-discount change to the given amount.
 */
data class AmountQuantityDiscount(val amount: Int) : CartItemType
