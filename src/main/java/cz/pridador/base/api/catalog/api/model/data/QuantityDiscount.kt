/*
 * Serializable quantity discount tier that can be converted from the catalog response model.
 */
package cz.pridador.base.api.catalog.api.model.data

import kotlinx.serialization.Serializable

@Serializable
data class QuantityDiscount(
    val quantityFrom: Int,
    val percentDiscount: Float,
    val discountPrice: Float,
) {

    constructor(quantityDiscount: cz.pridador.base.api.catalog.api.model.response.QuantityDiscount) : this(
        quantityFrom = quantityDiscount.quantityFrom.toInt(),
        percentDiscount = quantityDiscount.percentDiscount,
        discountPrice = quantityDiscount.discountPrice
    )
}
