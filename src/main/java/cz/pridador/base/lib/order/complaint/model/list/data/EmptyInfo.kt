package cz.pridador.base.lib.order.complaint.model.list.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import textformat.formatted
import textformat.toFormattedTextResult
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat

data class EmptyInfo(
    val message: TextFormat,
    val action: AppAction
) {
    /**
     * Builds the empty-state from the response. The message is parsed into plain text plus format
     * spans, and the action becomes an AppAction.
     */
    constructor(response: cz.pridador.base.lib.order.complaint.model.list.response.EmptyInfo):
            this(
                response.message.let { textToBeFormatted ->
                    // Split the response text into plain text and its format spans
                    val parsed = (
                        cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(textToBeFormatted)
                    ).toFormattedTextResult()
                    val text = parsed.text
                    val formats = parsed.textFormats
                    // The same formats list goes both into the text resource under the "formats"
                    // key and into SingleFormattedTextResource itself.
                    SingleFormattedTextResource(LocalizedText.formatted(text, formats), formats, false)
                },
                response.action.toAppAction()
            )
}
