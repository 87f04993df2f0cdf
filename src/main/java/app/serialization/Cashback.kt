/*
 * Serializable cashback sticker that wraps catalog cashback info and is tagged with a fixed serial
 * name for polymorphic encoding.
 */
package app.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("cz.pridador.base.api.catalog.api.util.Sticker.ResSticker.Cashback")
data class Cashback(
    val cashbackInfo: cz.pridador.base.api.catalog.api.model.data.Cashback
) : SerializableIntermediate()
