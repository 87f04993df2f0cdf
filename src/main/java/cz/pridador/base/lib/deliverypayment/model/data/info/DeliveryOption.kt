/*
 * Maps a response delivery option to app data, turning each raw bullet point into a formatted text
 * resource and copying id, default flag and name unchanged.
 */
package cz.pridador.base.lib.deliverypayment.model.data.info

import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import textformat.formatted
import textformat.toFormattedTextResult

data class DeliveryOption(
    val bulletPointTexts: List<TextFormat>?,
    val id: Int,
    val isDefaultSelected: Boolean,
    val name: String
) {
    constructor(response: cz.pridador.base.lib.deliverypayment.model.response.info.DeliveryOption) : this(
        bulletPointTexts = response.bulletPointTexts?.map { formatted ->
            // Split the response text into its plain text and its formats
            val result = formatted.toFormattedTextResult()
            // Text and formats come from one parsed result, so they stay aligned; a null list
            // stays null, not empty.
            SingleFormattedTextResource(
                LocalizedText.formatted(result.text, result.textFormats),
                result.textFormats,
                false
            )
        },
        id = response.id,
        isDefaultSelected = response.isDefaultSelected,
        name = response.name
    )

}
