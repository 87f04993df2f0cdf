/*
 * Converts one promotion entry of the unauthorized promo: its text goes through the same
 * formatting steps as the parent description, and its image keeps only the URL.
 */
package cz.pridador.base.lib.oblavel.model.data

import textformat.formatted
import textformat.toFormattedTextResult

data class OblaVelPromoUnauthorizedInfo(
    val text: app.richtext.TextFormat,
    val image: kotlin.String
) {
    constructor(response: cz.pridador.base.lib.oblavel.model.response.OblaVelPromoUnauthorizedInfo) : this(
        text = (
            cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(response.text)
        ).toFormattedTextResult().let {
            // The result's text and formats go into one resource, as for
            // OblaVelPromoUnauthorized's description.
            app.richtext.SingleFormattedTextResource(
                app.resource.LocalizedText.formatted(
                    it.text,
                    it.textFormats
                ),
                it.textFormats,
                false
            )
        },
        image = response.image.url
    )
}
