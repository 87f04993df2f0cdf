/*
 * Holds the English plural texts for zero, one and other, and hands the choice among them to the
 * ZeroOneOtherPlural selection.
 */
package app.resource

import kotlinx.serialization.Serializable

@Serializable(with = EnglishRuleSerializer::class)
data class EnglishRule(
    override val zero: String?,
    override val one: String,
    override val other: String,
) : LocalePluralRule(),
    ZeroOneOtherPlural {
    override fun lookup(index: Int): String {
        // Shared selection of zero/one/other provided by PluralStringLookup
        return index.selectTextByIndex()
    }

    companion object
}
