/*
 * Chooses one of four Czech plural texts for a count, with an optional text used only for zero.
 */
package app.resource

import kotlinx.serialization.Serializable

@Serializable(with = CzechRuleSerializer::class)
data class CzechRule(
    val zero: String?,
    val one: String,
    val few: String,
    val other: String,
) : LocalePluralRule() {
    override fun lookup(index: Int): String {
        return when {
            // A null zero lets index 0 fall through to other.
            index == 0 && zero != null -> zero
            index == 1 -> one
            index in 2..4 -> few
            else -> other
        }
    }

    companion object
}
