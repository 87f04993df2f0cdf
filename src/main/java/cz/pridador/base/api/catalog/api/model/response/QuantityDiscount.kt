/*
 * Serializable response model holding a quantity threshold with its percent discount and
 * discounted price.
 */
package cz.pridador.base.api.catalog.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class QuantityDiscount(
    val quantityFrom: Float,
    val percentDiscount: Float,
    val discountPrice: Float,
)
