/*
 * Serializable user rating for a product, built from the API response model of the same name.
 */
package cz.pridador.base.lib.product.list.model.product.data

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable
import appaction.ActionMapper

@Serializable
public data class UsersRating(
    public val rating: Float,
    public val ratingText: String,
    public val ratingCount: Int,
    public val ratingAction: AppAction
) {
    /**
     * Copies rating, text and count unchanged; only the action is converted, through
     * ActionMapper.map.
     */
    public constructor(response: cz.pridador.base.api.product.api.model.response.UsersRating) : this(
        rating = response.rating,
        ratingText = response.ratingText,
        ratingCount = response.ratingCount,
        ratingAction = ActionMapper.map(response.ratingAction)
    )
}
