package app.serialization

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * action defaults to null, so input without that field still decodes.
 */
@Serializable
@SerialName("cz.pridador.base.api.catalog.api.util.Sticker.UrlSticker")
data class StickerIconModel @JvmOverloads constructor(
    val image: String,
    val action: AppAction? = null
) : SerializableBase()
