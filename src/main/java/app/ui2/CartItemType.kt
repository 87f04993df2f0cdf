package app.ui2

/**
 * How a quantity-discount change on a cart item was asked for: a step up, a step down, or a given
 * amount.
 */
interface CartItemType
