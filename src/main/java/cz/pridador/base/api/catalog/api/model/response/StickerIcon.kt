/*
 * Serializable response model pairing an image string with a click action that may be null.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class StickerIcon(
    val clickAction: AppAction?,
    val image: String,
)
