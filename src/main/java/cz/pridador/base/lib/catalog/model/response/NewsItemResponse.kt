/*
 * Serializable news entry with no nullable or defaulted fields, so decoding fails if any field is
 * missing.
 */
package cz.pridador.base.lib.catalog.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public data class NewsItemResponse(
    val title: String,
    val imageUrl: String,
    val imageThumbnailUri: String,
    val annotation: String,
    val newsAction: AppAction
)
