/*
 * Serializable discount sticker that holds only its text and is tagged by a fixed serial name.
 */
package app.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("cz.pridador.base.api.catalog.api.util.Sticker.TextSticker.Discount")
data class Discount(
    val text: String
) : SerializableBase()
