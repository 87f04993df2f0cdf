/*
 * Holds the display data for a disclaimer: a type string, an optional header, body text and body
 * image, and required submit and cancel labels.
 */
package cz.pridador.base.lib.detail.misc.model.data.disclaimer

import cz.pridador.base.lib.detail.misc.model.response.disclaimer.Disclaimer as DisclaimerResponse

data class Disclaimer(
    val type: String,
    val header: String?,
    val bodyText: String?,
    val bodyImage: String?,
    val submitText: String,
    val cancelText: String
) {

    /**
     * Copies each response field by name, with no conversion or defaults.
     */
    constructor(response: DisclaimerResponse) : this(
        type = response.type,
        header = response.header,
        bodyText = response.bodyText,
        bodyImage = response.bodyImage,
        submitText = response.submitText,
        cancelText = response.cancelText
    )
}
