/*
 * Pairs a PluralTranslations table with a quantity, as a value type whose equality and hash cover
 * both. Its serialization is delegated to PluralsStringResourceSerializer.
 */
package app.resource

import kotlinx.serialization.Serializable

@Serializable(with = PluralsStringResourceSerializer::class)
public class Translation(
    val translation: PluralTranslations, 
    val quantity: Int
) : LocalizedText() {
    public companion object {
        /** The text of [translation] for [quantity]. */
        fun fromCount(translation: PluralTranslations, quantity: Int): Translation = Translation(translation, quantity)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is Translation) return false
        if (this.translation != obj.translation) return false
        return this.quantity == obj.quantity
    }

    override fun hashCode(): Int {
        // For example, a translation hash of 10 and a quantity of 3 give 10 * 31 + 3 = 313.
        return this.translation.hashCode() * 31 + this.quantity
    }

    override fun toString(): String {
        return "PluralsStringResource(translation=${this.translation}, quantity=${this.quantity})"
    }
}
