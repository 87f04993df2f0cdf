package textformat

import app.resource.LocalizedText
import app.richtext.FormattedTextResult
import app.richtext.SingleFormattedTextResource

/**
 * A parse result as one formatted text resource: the same formats list goes into the text
 * resource and travels with it, so their offsets stay in step (as [toTextFormat] builds it).
 */
fun FormattedTextResult.toSingleFormattedTextResource(): SingleFormattedTextResource =
    SingleFormattedTextResource(LocalizedText.formatted(text, textFormats), textFormats, false)
