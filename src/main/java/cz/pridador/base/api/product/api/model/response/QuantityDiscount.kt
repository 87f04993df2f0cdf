/*
 * Serializable response model for one quantity tier, holding its discount percent and discounted
 * price as floats.
 */
package cz.pridador.base.api.product.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class QuantityDiscount(
    val quantityFrom: Float,
    val percentDiscount: Float,
    val discountPrice: Float
)
