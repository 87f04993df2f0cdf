/*
 * Serializable response model holding a numeric rating, its text, a rating count and a
 * non-nullable action.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class UsersRating(
    val rating: Float,
    val ratingText: String,
    val ratingCount: Int,
    val ratingAction: AppAction,
)
