/*
 * Carries the inputs of the promo discount calculation, with value equality over all four fields,
 * so equal inputs compare and hash alike.
 */
package app.flow27

import cz.pridador.base.api.catalog.api.model.data.QuantityDiscount

class QuantityDiscountParams(
    val orderItemId: Int,
    val currentAmount: Int,
    val remoteConfigDiscountType: Int,
    val quantityDiscounts: List<QuantityDiscount>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuantityDiscountParams) return false

        if (orderItemId != other.orderItemId) return false
        if (currentAmount != other.currentAmount) return false
        // The discount lists compare element by element through List equality.
        if (quantityDiscounts != other.quantityDiscounts) return false
        if (remoteConfigDiscountType != other.remoteConfigDiscountType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderItemId
        // With orderItemId 1 and currentAmount 2, the first two steps give 31*1+2 = 33 before the
        // list and the config type are mixed in.
        result = 31 * result + currentAmount
        result = 31 * result + quantityDiscounts.hashCode()
        result = 31 * result + remoteConfigDiscountType
        return result
    }

    override fun toString(): String {
        return "Params(orderItemId=$orderItemId, currentAmount=$currentAmount, quantityDiscounts=$quantityDiscounts, remoteConfigDiscountType=$remoteConfigDiscountType)"
    }
}
