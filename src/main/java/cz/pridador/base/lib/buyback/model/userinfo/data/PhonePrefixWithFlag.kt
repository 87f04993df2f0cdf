/*
 * Holds a phone prefix and its flag image URL, built directly or from the response model.
 */
package cz.pridador.base.lib.buyback.model.userinfo.data

import cz.pridador.base.lib.buyback.model.userinfo.response.PhonePrefixWithFlag as PhonePrefixWithFlagResponse

class PhonePrefixWithFlag(
    val phonePrefix: String,
    val imageUrl: String,
) {
    /**
     * Copies both fields from the response.
     */
    constructor(response: PhonePrefixWithFlagResponse) :
        this(response.phonePrefix, response.imageUrl)
}
