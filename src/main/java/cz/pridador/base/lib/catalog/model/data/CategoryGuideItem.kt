/*
 * Holds one serializable guide entry with optional title and description, a required image and an
 * app action built from a response.
 */
package cz.pridador.base.lib.catalog.model.data

import appaction.toAppAction
import cz.pridador.base.lib.catalog.model.response.CategoryGuideItemResponse
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class CategoryGuideItem(
    val title: String?,
    val description: String?,
    val action: AppAction,
    val image: String,
) {
    /**
     * Copies the response fields as they are, except the action, which goes through toAppAction.
     */
    constructor(
        response: CategoryGuideItemResponse,
    ) : this(
        title = response.title,
        description = response.description,
        action = toAppAction(response.action),
        image = response.image,
    )
}
