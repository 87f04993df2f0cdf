/*
 * One piece of localized text with its range formats; toStyle returns the text alone, and plus
 * pairs two pieces into a ConcatFormattedTextResource.
 */
package app.richtext

import app.resource.LocalizedText

data class SingleFormattedTextResource(
    val text : LocalizedText,
    val formats : List<RangeFormat> = listOf(),
    val resourceNeedsFormatting: Boolean = false
) : TextFormat() {

    override fun toStyle() = text

    operator fun plus(other : SingleFormattedTextResource) : ConcatFormattedTextResource {
        return ConcatFormattedTextResource(
            listOf(this, other)
        )
    }
}
