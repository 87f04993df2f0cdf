/*
 * Serializable phone prefix entry pairing the prefix text with an image URL.
 */
package cz.pridador.base.lib.order.complaint.model.address.add.response

import kotlinx.serialization.Serializable

@Serializable
internal data class PhonePrefix(
    val phonePrefix : String,
    val imageUrl : String,
)
