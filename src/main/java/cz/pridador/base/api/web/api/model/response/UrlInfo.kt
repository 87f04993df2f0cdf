/*
 * Serializable URL response: its own action, a linked action, and the visited page's type and id.
 */
package cz.pridador.base.api.web.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class UrlInfo(
    val self: AppAction?,
    val linkedAction: AppAction?,
    val visitedPageType: Int?,
    val visitedPageId: Int?
)
