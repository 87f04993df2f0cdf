/*
 * Models a product suggestion with an optional image, the action to run on click, and a favourite
 * flag.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class ProductSuggest (
    val imageUrl: String?,
    val clickAction: AppAction,
    val isFavourite: Boolean
)
