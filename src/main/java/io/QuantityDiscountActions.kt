/*
 * Holds the three click callbacks of a quantity control and gives value equality over them. Two
 * instances are equal only when all three callbacks are equal, which for ordinary lambdas means
 * the same instances.
 */
package io

class QuantityDiscountActions(
    val onIncrementCountClick: () -> Unit,
    val onQuantityDiscountClick: (Int) -> Unit,
    val onDecrementCountClick: () -> Unit,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuantityDiscountActions) return false

        if (onQuantityDiscountClick != other.onQuantityDiscountClick) return false
        if (onIncrementCountClick != other.onIncrementCountClick) return false
        if (onDecrementCountClick != other.onDecrementCountClick) return false

        return true
    }

    /**
     * The three callback hashes are combined with the multiplier 31, in the order equals checks
     * them, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = onQuantityDiscountClick.hashCode()
        result = 31 * result + onIncrementCountClick.hashCode()
        result = 31 * result + onDecrementCountClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuantityDiscountActions(onQuantityDiscountClick=$onQuantityDiscountClick, " +
            "onIncrementCountClick=$onIncrementCountClick, onDecrementCountClick=$onDecrementCountClick)"
    }
}
