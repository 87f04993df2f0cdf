/*
 * Serializable pair of an image URL and its download AppAction.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Both properties are non-null, so decoding fails if either is missing.
 */
@Serializable
class DownloadImageUrl(
    val imageUrl: String,
    val downloadAction: AppAction,
)
