/*
 * Serializable response model holding a banner image URL and the AppAction tied to clicking it.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class Banner(
    val imageUrl: String,
    val onActionClick: AppAction,
)
