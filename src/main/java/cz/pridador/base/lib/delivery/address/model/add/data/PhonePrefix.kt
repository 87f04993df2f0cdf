/*
 * Holds one phone prefix choice and its image URL, copied field by field from the response type.
 */
package cz.pridador.base.lib.delivery.address.model.add.data

import cz.pridador.base.lib.delivery.address.model.add.response.PhonePrefix as PhonePrefixResponse

data class PhonePrefix(
    val phonePrefix: String,
    val imageUrl: String
) {
    constructor(response: PhonePrefixResponse): this(
        phonePrefix = response.phonePrefix,
        imageUrl = response.imageUrl
    )
}
