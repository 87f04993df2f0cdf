/*
 * Holds Hungarian plural texts (an optional zero, one and other) and resolves a count by passing
 * it to selectTextByIndex. It is encoded through HungarianRuleSerializer.
 */
package app.resource

import app.util2.selectTextByIndex
import kotlinx.serialization.Serializable

/**
 * Rule for Hungarian
 */
@Serializable(with = HungarianRuleSerializer::class)
data class HungarianRule(
  override val zero: String?,
  override val one: String,
  override val other: String,
) : LocalePluralRule(), ZeroOneOtherPlural {
  override fun lookup(value: Int): String {
    return selectTextByIndex(value)
  }
}
