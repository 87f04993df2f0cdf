/*
 * Serializable response model for a user rating: a float score, its display text, a count and an
 * action that cannot be null.
 */
package cz.pridador.base.api.product.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class UsersRating(
    val rating: Float,
    val ratingText: String,
    val ratingCount: Int,
    val ratingAction: AppAction
)
