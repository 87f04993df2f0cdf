/*
 * Serializable response model for a sticker, pairing an image string with a click action that may
 * be null.
 */
package cz.pridador.base.api.product.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class StickerIcon(
    val clickAction: AppAction?,
    val image: String
)
