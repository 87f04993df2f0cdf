package textformatting

import app.richtext.FormattedTextResult
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import textformat.toFormattedTextResult
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted as RespTextToBeFormatted

/**
 * Splits a text to be formatted into its plain text and its formats, under the name the data-model
 * mappers (PriceExplanation, the quick-order OblaVelOrderDialogInfo) call it by: the same parse as
 * [toFormattedTextResult], which their twins call directly.
 */
object TextToBeFormattedMapper {
    fun map(textToBeFormatted: TextToBeFormatted): FormattedTextResult = textToBeFormatted.toFormattedTextResult()

    /** The same parse for a text as the response carries it (Box2BoxDetail calls it as `TextFormatParser.parse`). */
    fun parse(textToBeFormatted: RespTextToBeFormatted): FormattedTextResult = textToBeFormatted.toFormattedTextResult()
}
