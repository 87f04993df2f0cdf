package textformat

import app.resource.LocalizedText
import app.resource.TextStringResource
import app.richtext.BoldFormat
import app.richtext.FormattedTextResult
import app.richtext.RangeFormat
import app.richtext.TextNavigationReferenceFormat
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import navigation.reference.ActionNavReference
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted as RespTextToBeFormatted

/**
 * The tags a [TextToBeFormatted] text may hold: an opening or closing strong tag, or an action
 * tag such as `<action name="terms" />` (spaces around the equals sign and before the slash are
 * allowed). The quoted name is group 1.
 */
private val FORMAT_TAG = Regex("""<strong>|</strong>|<action\s+name\s*=\s*"([^"]*)"\s*/>""")

/**
 * Splits the markup of this text into the plain text shown and the ranges formatted in it.
 *
 * - `<strong>…</strong>` drops both tags and gives a [BoldFormat] over the enclosed text.
 * - `<action name="key"/>` is replaced by the name of `actions[key]` and gives a
 *   [TextNavigationReferenceFormat] over that name, leading to the action. A tag whose key has no
 *   action in the map is dropped and leaves no text.
 *
 * Ranges start inclusive and end exclusive, as offsets into the returned text. A closing strong
 * tag with nothing open, and a strong tag never closed, give no format. Every other character,
 * other markup included, is kept as it is.
 */
fun TextToBeFormatted.toFormattedTextResult(): FormattedTextResult {
    val source = text
    val builder = StringBuilder(source.length)
    val formats = ArrayList<RangeFormat>()
    // Offsets in builder where the still-open strong tags began, innermost last.
    val openBold = ArrayDeque<Int>()
    var copied = 0
    for (match in FORMAT_TAG.findAll(source)) {
        builder.append(source, copied, match.range.first)
        copied = match.range.last + 1
        when (match.value) {
            "<strong>" -> openBold.addLast(builder.length)
            "</strong>" -> openBold.removeLastOrNull()?.let { start ->
                formats.add(BoldFormat(start, builder.length))
            }
            else -> {
                val action = actions[match.groupValues[1]] ?: continue
                val start = builder.length
                builder.append(action.name.orEmpty())
                formats.add(TextNavigationReferenceFormat(ActionNavReference(action), start, builder.length))
            }
        }
    }
    builder.append(source, copied, source.length)
    return FormattedTextResult(builder.toString(), formats)
}

/**
 * The same as [toFormattedTextResult] for a text as the response carries it; see the
 * [TextToBeFormatted] constructor for how null text and actions are read.
 */
fun RespTextToBeFormatted.toFormattedTextResult(): FormattedTextResult =
    TextToBeFormatted(this).toFormattedTextResult()

/**
 * The text of a parse result as a resource that stands for it in every language. The formats
 * are not part of the resource: callers hand the same list to the SingleFormattedTextResource
 * that carries this text, so their offsets stay in step with it.
 */
fun LocalizedText.Companion.formatted(text: String, formats: List<RangeFormat>): TextStringResource =
    TextStringResource(text)
