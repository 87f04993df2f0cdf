/*
 * Serializable article suggestion that carries only the action to run when it is clicked.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class ArticleSuggest(
    val clickAction: AppAction
)
