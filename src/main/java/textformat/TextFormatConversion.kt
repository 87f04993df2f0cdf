package textformat

import app.richtext.TextFormat
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted as RespTextToBeFormatted

/**
 * The text split into plain text and its format spans, as one formatted text; the same formats
 * list goes into the text resource and into the formatted text (as EmptyInfo builds it).
 */
fun TextToBeFormatted.toTextFormat(): TextFormat = toFormattedTextResult().toSingleFormattedTextResource()

/**
 * The same as [toTextFormat] for a text as the response carries it.
 */
fun toTextFormat(textToBeFormatted: RespTextToBeFormatted): TextFormat =
    TextToBeFormatted(textToBeFormatted).toTextFormat()
