/*
 * Wraps a formatted legal text as an Info whose other members are all null or false, so desc is
 * its only content. The secondary constructor passes the TextToBeFormatted response through
 * createDesc. That converts it to the data-layer type, splits it into plain text and formats,
 * builds localized annotated text, and wraps that text and the same formats in a
 * SingleFormattedTextResource.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.Desc
import cz.pridador.base.utils.text.format.model.data.Info
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import textformat.formatted
import textformat.toFormattedTextResult
import app.resource.LocalizedText

class LegalInfo(override val desc: Desc.FormattedText) : Info {
    override val actions: List<AppAction>? = null
    override val backgroundColor: String? = null
    override val imgUrl: String? = null
    override val isClickActionEnabled: Boolean = false
    override val subtitle: String? = null
    override val subtitleDescription: LocalizedText? = null
    override val textColor: String? = null
    override val textLink: TextFormat? = null
    override val title: LocalizedText? = null

    /**
     * createDesc sits in the companion so it can run inside the this(...) call, before the
     * instance exists.
     */
    constructor(textToBeFormatted: TextToBeFormatted) : this(createDesc(textToBeFormatted))

    private companion object {
        private fun createDesc(textToBeFormatted: TextToBeFormatted): Desc.FormattedText {
            // Split the converted text into its plain text and its list of formats
            val formatted = cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(textToBeFormatted).toFormattedTextResult()
            val text = formatted.text
            // The same list feeds both the annotated text and the SingleFormattedTextResource.
            val formats = formatted.textFormats
            // The formats are applied to this same text, so both must come from the one formatted
            // result.
            val annotatedText = LocalizedText.formatted(text, formats)
            return Desc.FormattedText(SingleFormattedTextResource(annotatedText, formats, false))
        }
    }
}
