package cz.pridador.base.lib.catalog.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * One tile of a category guide. A missing "title" or "description" leaves it null.
 */
@Serializable
data class CategoryGuideItemResponse(
    val title: String? = null,
    val description: String? = null,
    val action: AppAction,
    val image: String,
)
