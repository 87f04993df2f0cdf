/*
 * Pairs address parts with a display text, and hashes over the same three parts that equals
 * compares.
 */
package cz.pridador.base.lib.delivery.personal.model.data.sections

data class AddressText(
    val street: String?,
    val city: String?,
    val zip: String?,
    val addressTest: String
) {
    // Equality covers only the address parts, not the display text
    override fun equals(other: Any?): Boolean {
        // An Address with the same parts is never equal here, because the cast yields null.
        val text = other as? AddressText
        return text != null && street == text.street && city == text.city && zip == text.zip
    }

    /**
     * Leaving addressTest out of the sum keeps equal values on equal hashes.
     */
    override fun hashCode(): Int =
        (street?.hashCode() ?: 0) + (city?.hashCode() ?: 0) + (zip?.hashCode() ?: 0)
}
