package textformatting

import app.richtext.TextFormat
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import textformat.toTextFormat

/**
 * The response text parsed into plain text and its format spans, as one formatted text.
 */
fun TextToBeFormatted.formatText(): TextFormat = toTextFormat(this)
