/*
 * Holds formatted pieces in order; toStyle feeds only their texts, in list order, to a
 * TranslationBuilder.
 */
package app.richtext

import app.resource.TranslationBuilder

data class ConcatFormattedTextResource(val texts : List<SingleFormattedTextResource>) : TextFormat() {

    override fun toStyle() = TranslationBuilder().apply {
        texts.forEach { x -> appendText(x.text) }
    }.build()
}
