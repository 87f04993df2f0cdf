package app.typeinfo

import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

// The qualifier decides equality when present; the class key only when both qualifiers are absent.
class TypeInfo(public val classKey: KClass<*>, public val qualifier: Qualifier?) {
  public override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is TypeInfo -> false
      // When this side has a qualifier the class keys are ignored, so two entries with equal
      // qualifiers but different class keys are equal.
      qualifier != null -> qualifier == other.qualifier
      other.qualifier != null -> false
      else -> classKey == other.classKey
    }
  }

  /**
   * Hashing follows the same rule as equals, so equal values always share a hash.
   */
  public override fun hashCode(): Int = when {
    qualifier != null -> qualifier.hashCode()
    else -> classKey.hashCode()
  }

  public override fun toString(): String = "TypeInfo(${qualifier ?: classKey})"
}
