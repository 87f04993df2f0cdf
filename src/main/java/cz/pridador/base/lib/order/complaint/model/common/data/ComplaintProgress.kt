/*
 * Builds the displayable complaint progress from its response. The percent value passes through
 * unchanged. The message text is split into plain text and its formats, which are then combined
 * into a single formatted resource.
 */
package cz.pridador.base.lib.order.complaint.model.common.data

import cz.pridador.base.lib.order.complaint.model.common.response.ComplaintProgress as ComplaintProgressResponse
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import textformat.toFormattedTextResult
import textformat.formatted

data class ComplaintProgress(
    val progressValue: Int,
    val progressMessage: TextFormat
) {

    /**
     * Converts the response; progressValue is copied as is, with no range check.
     */
    constructor(
        response: ComplaintProgressResponse
    ) : this(
        response.progressPercentValue,
        // Formats the response text and wraps it together with its formats
        response.progressMessage.let { textToBeFormatted ->
            val (text, textFormats) = textToBeFormatted.toFormattedTextResult()
            SingleFormattedTextResource(
                LocalizedText.formatted(text, textFormats),
                textFormats,
                false
            )
        }
    )

}
