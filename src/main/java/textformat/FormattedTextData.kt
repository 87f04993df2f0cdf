package textformat

import app.resource.LocalizedText
import app.richtext.RangeFormat
import app.richtext.SingleFormattedTextResource

/**
 * One formatted text from its flag, its text and its formats, in the argument order the data-model
 * mappers use (`FormattedTextData(false, text, formats)`, `ConditionsTextInfo(display = false, ...)`).
 * Their twins build the same value as `SingleFormattedTextResource(text, formats, false)`, so the
 * flag is the resource's resourceNeedsFormatting; every caller passes false.
 */
fun FormattedTextData(
    display: Boolean,
    formattedDescription: LocalizedText,
    formats: List<RangeFormat>,
): SingleFormattedTextResource = SingleFormattedTextResource(formattedDescription, formats, display)
