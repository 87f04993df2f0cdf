package textformat

import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

/**
 * This text, with the markup [toFormattedTextResult] reads (strong tags; it has no actions to
 * resolve), as a formatted text resource.
 */
fun String.toFormattedText(): TextFormat {
    val result = TextToBeFormatted(this, emptyMap()).toFormattedTextResult()
    return SingleFormattedTextResource(
        LocalizedText.formatted(result.text, result.textFormats),
        result.textFormats,
        false,
    )
}
