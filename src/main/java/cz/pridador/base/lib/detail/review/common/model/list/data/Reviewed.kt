/*
 * Holds a submitted review in app form, built from the response type of the same name.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import appaction.ActionMapper
import cz.pridador.base.utils.action.model.data.AppAction

data class Reviewed(
    val description: String?,
    val state: Int,
    val stateText: String,
    val positives: List<String>,
    val negatives: List<String>,
    val images: List<DownloadImageUrl>,
    val uploadImageAction: AppAction
) {
    /**
     * Trims each positive and negative, so " fast " becomes "fast", wraps each image in
     * DownloadImageUrl and converts the upload action through ActionMapper.
     */
    constructor(response: cz.pridador.base.lib.detail.review.common.model.list.response.Reviewed) : this(
        response.description,
        response.state,
        response.stateText,
        response.positives.map { it.trim() },
        response.negatives.map { it.trim() },
        response.images.map { DownloadImageUrl(it) },
        ActionMapper.toAppAction(response.uploadImageAction)
    )
}
