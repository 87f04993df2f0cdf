package app.resource

import kotlinx.serialization.Serializable

/**
 * Rule for Russian
 * zero(0): zero, many
 * one(1): one
 * few(2, 3 ,4): few
 * many(5, 6 ,7, 8, 9): many
 * others: other
 */
@Serializable(with = RussianRuleSerializer::class)
data class RussianRule(
  public val zero: String?,
  public val one: String,
  public val few: String,
  public val many: String,
  public val other: String,
) : LocalePluralRule() {
  /**
   * The branches run in order. For example, 21 gives one, 11 gives many, 23 gives few, 13 gives
   * many and 25 gives many. For non-negative values every case matches before else, so other is
   * reached only by negative values.
   */
  override fun lookup(value: Int): String {
    return when {
      // 0 uses zero when present and otherwise falls back to many.
      value == 0 -> zero ?: many
      (value % 10 == 1) && (value % 100 != 11) -> one
      (value % 10 in 2..4) && (value % 100 !in 12..14) -> few
      (value % 10 == 0) || (value % 10 in 5..9) || (value % 100 in 11..14) -> many
      else -> other
    }
  }
}
