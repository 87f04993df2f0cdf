/*
 * Holds a banner image URL and its click action, built from the response form by converting the
 * action with toAppAction.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import appaction.toAppAction
import cz.pridador.base.lib.detail.review.common.model.list.response.Banner as BannerResponse
import cz.pridador.base.utils.action.model.data.AppAction

data class Banner(
    val imageUrl: String,
    val onActionClick: AppAction
) {
    constructor(response: BannerResponse) : this(
        imageUrl = response.imageUrl,
        onActionClick = response.onActionClick.toAppAction()
    )
}
