package cz.pridador.base.lib.order.complaint.model.list.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import formatting.formatted
import formatting.parseFormatting
import localization.TextResource
import app.richtext.SingleFormattedTextResource as FormattedText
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
                    val parsed = parseFormatting(
                        cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(textToBeFormatted)
                    )
                    val text = parsed.text
                    val formats = parsed.formats as List<*>
                    // The same formats list goes both into the text resource under the "formats"
                    // key and into FormattedText itself.
                    FormattedText(false, TextResource.formatted(text, formats, "formats"), formats)
                },
                response.action.toAppAction()
            )
}
