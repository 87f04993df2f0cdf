/*
 * Serializable holder for a list of AppAction values, stored under the key actionMap.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class ReviewActionMap(
    val actionMap: List<AppAction>,
)
