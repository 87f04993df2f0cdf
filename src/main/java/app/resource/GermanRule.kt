/*
 * Holds German plural strings, an optional zero plus required one and other, and picks one for a
 * count through selectPluralForm; lookup simply calls resolve.
 */
package app.resource

import app.plural.selectPluralForm
import kotlinx.serialization.Serializable

@Serializable(with = GermanRuleSerializer::class)
data class GermanRule(
    override val zero: String? = null,
    override val one: String,
    override val other: String,
) : LocalePluralRule(), ZeroOneOtherPlural {

    override fun resolve(count: Int): String {
        return selectPluralForm(this, count)
    }

    override fun lookup(count: Int): String = resolve(count)

    companion object {

    }
}
