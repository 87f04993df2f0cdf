/*
 * A sticker shown as an icon from a URL, with an optional click action. The serial names fix its
 * type name and its field keys.
 */
package app.serialization

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("cz.pridador.base.api.catalog.api.util.Sticker.UrlSticker")
data class StickerIconModel @JvmOverloads constructor(
    @SerialName("iconUrl") val image: String,
    @SerialName("clickAction") val action: AppAction? = null
) : SerializableBase()
