/*
 * Pairs an image URL with the action that downloads it, mapped from the response model.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import appaction.toAppAction
import cz.pridador.base.lib.detail.review.common.model.list.response.DownloadImageUrl as DownloadImageUrlResponse
import cz.pridador.base.utils.action.model.data.AppAction

data class DownloadImageUrl(
    val imageUrl: String,
    val downloadAction: AppAction
) {
    /**
     * Copies the URL unchanged and converts the response action through toAppAction.
     */
    constructor(response: DownloadImageUrlResponse) : this(
        imageUrl = response.imageUrl,
        downloadAction = response.downloadAction.toAppAction()
    )
}
