/*
 * Serializable response model of a review: an optional description, a numeric state with its
 * display text, lists of positives, negatives and downloadable images, and an upload action.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class Reviewed(
    val description: String?,
    val state: Int,
    val stateText: String,
    val positives: List<String>,
    val negatives: List<String>,
    val images: List<DownloadImageUrl>,
    val uploadImageAction: AppAction,
)
