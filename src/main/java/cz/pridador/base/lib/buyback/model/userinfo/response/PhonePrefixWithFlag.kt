/*
 * Serializable pairing of a phone prefix string with an image URL.
 */
package cz.pridador.base.lib.buyback.model.userinfo.response

import kotlinx.serialization.Serializable

@Serializable
class PhonePrefixWithFlag(
    val phonePrefix: String,
    val imageUrl: String
)
