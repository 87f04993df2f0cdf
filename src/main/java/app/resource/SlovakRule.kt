/*
 * Chooses the Slovak plural form for a count: 0 uses zero when set, 1 gives one, 2 to 4 give few,
 * anything else gives other.
 */
package app.resource

import kotlinx.serialization.Serializable

@Serializable(with = SlovakRuleSerializer::class)
data class SlovakRule(
	val zero: String? = null,
	val one: String,
	val few: String,
	val other: String
) : LocalePluralRule() {
	
	override fun lookup(number: Int): String {
		return when (number) {
			0 if zero != null -> zero
			1 -> one
			in 2 until 5 -> few
			else -> other
		}
	}
	
}
