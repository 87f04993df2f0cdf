/*
 * Serializable pair of an integer rating and an integer count, compared by value.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductRating(
    val rating: Int,
    val count: Int
)
