/*
 * Chooses the Ukrainian plural form from a count's last digits, e.g. 21 gives one, 23 gives few,
 * 11 and 25 give many, and 0 uses zero when set, else many.
 */
package app.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UkrainianPluralRuleSerializer::class)
@SerialName("cz.pridador.base.utils.resource.Translation.LocalePluralRule.UkrainianRule")
data class UkrainianRule(
	val zero: String? = null,
	val one: String,
	val few: String,
	val many: String,
	val other: String
) : LocalePluralRule() {
	
	/**
	 * Negative counts fall through to other, because Kotlin's % keeps the sign, e.g. -1 % 10 is
	 * -1.
	 */
	override fun lookup(number: Int): String {
		return when {
			number == 0 -> zero ?: many
			// one
			number % 10 == 1 && number % 100 != 11 -> one
			// few
			(number % 10 in 2..4 && number % 100 !in 12..14) -> few
			// many
			(number % 10 == 0 ||
					number % 10 in 5..9 ||
					number % 100 in 11..14) -> many
			// other, fallback
			else -> other
		}
	}
	
}
