package app.api.fetch2

import app.ui2.CartItemType

/**
 * A quantity-discount change one step up from the current amount.
 */
object CheckQuantityDiscountAction : CartItemType
