package app.serialization

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

/**
 * A sticker drawn from an image url. It is clickable only when it carries an action; without one
 * it is shown but ignores clicks. StickerPolymorphicSerializer lists it, so a product's stickers
 * can be written and read back.
 */
@Serializable
data class StickerIconModel @JvmOverloads constructor(
    val image: String,
    val action: AppAction? = null
) : SerializableBase()
