/*
 * Serializable entry pairing a phone prefix with the URL of its image.
 */
package cz.pridador.base.lib.delivery.address.model.add.response

import kotlinx.serialization.Serializable

@Serializable
data class PhonePrefix(
    val phonePrefix: String,
    val imageUrl: String,
)
