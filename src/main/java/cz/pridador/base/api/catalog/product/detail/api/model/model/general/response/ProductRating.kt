/*
 * Serializable record of two required integers, a rating and a count.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductRating(
    val rating: Int, val count: Int
)
