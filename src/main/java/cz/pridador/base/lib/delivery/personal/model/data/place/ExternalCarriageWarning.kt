/*
 * Holds a warning's nullable texts and image, copied from the response model.
 */
package cz.pridador.base.lib.delivery.personal.model.data.place

import cz.pridador.base.lib.delivery.personal.model.response.ExternalCarriageWarning as ExternalCarriageWarningResponse

data class ExternalCarriageWarning(
    val text: String?,
    val additionalText: String?,
    val image: String?
) {
    /**
     * Arguments are positional, so they must stay in the order text, additionalText, image.
     */
    constructor(warning: ExternalCarriageWarningResponse) : this(
        warning.text,
        warning.additionalText,
        warning.image
    )
}
