package app.richtext

import app.resource.LocalizedTextBuilder

data class ConcatFormattedTextResource(val texts : List<SingleFormattedTextResource>) : TextFormat() {

    /**
     * Only each part's text is added, in list order; the parts' range formats are not carried into
     * the result.
     */
    override fun toStyle() = LocalizedTextBuilder().apply {
        texts.forEach { x -> add(x.text) }
    }.build()
}
