/*
 * Picks one of four plural strings for a count, and acts as a value type whose equality, hash and
 * text form cover all four strings; FrenchRuleSerializer reads and writes it.
 */
package app.resource

import kotlinx.serialization.Serializable

@Serializable(with = FrenchRuleSerializer::class)
public class FrenchRule(
    public val zero: String?, 
    public final val one: String, 
    public final val many: String, 
    public final val other: String
) : LocalePluralRule() {
    public companion object;

    /**
     * A zero count falls back to other when zero is null. Any multiple of a million gives many,
     * for example 2_000_000 or -3_000_000, while 1_500_000 gives other.
     */
    override fun lookup(n: Int): String {
        if (n == 0) {
            return this.zero ?: this.other
        }
        if (n == 1) {
            return this.one
        }
        if (n != 0 && n % 1_000_000 == 0) {
            return this.many
        }
        return this.other
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is FrenchRule) return false
        if (this.zero != obj.zero) return false
        if (this.one != obj.one) return false
        if (this.many != obj.many) return false
        if (this.other != obj.other) return false
        return true
    }

    override fun hashCode(): Int {
        // A null zero adds 0 before the first multiply by 31.
        var result = (this.zero?.hashCode() ?: 0) * 31
        result = (result + this.one.hashCode()) * 31
        result = (result + this.many.hashCode()) * 31
        return this.other.hashCode() + result
    }

    override fun toString(): String {
        return "FrenchRule(zero=${this.zero}, one=${this.one}, many=${this.many}, other=${this.other})"
    }
}
