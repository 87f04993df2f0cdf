/*
 * Serializable rating summary with score, text, count and action; the secondary constructor copies
 * the API response field by field, converting its action through toAppAction.
 */
package cz.pridador.base.lib.catalog.model.product.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class UsersRating(
    val rating: Float,
    val ratingText: String,
    val ratingCount: Int,
    val ratingAction: AppAction,
) {

    constructor(response: cz.pridador.base.api.catalog.api.model.response.UsersRating) : this(
        response.rating,
        response.ratingText,
        response.ratingCount,
        response.ratingAction.toAppAction(),
    )
}
