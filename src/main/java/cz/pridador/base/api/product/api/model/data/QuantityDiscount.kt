/*
 * Serializable copy of a response quantity discount, holding the starting quantity, percent
 * discount and discount price.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.api.product.api.model.response.QuantityDiscount as QuantityDiscountResp
import kotlinx.serialization.Serializable

@Serializable
data class QuantityDiscount(
    val quantityFrom: Int,
    val percentDiscount: Float,
    val discountPrice: Float,
) {
    /**
     * Only quantityFrom is converted, through toInt(); the two Float values are copied as they
     * are.
     */
    constructor(quantityDiscount: QuantityDiscountResp) : this(
        quantityFrom = quantityDiscount.quantityFrom.toInt(),
        percentDiscount = quantityDiscount.percentDiscount,
        discountPrice = quantityDiscount.discountPrice,
    )
}
