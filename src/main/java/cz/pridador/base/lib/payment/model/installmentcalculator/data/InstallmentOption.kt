/*
 * Describes one selectable installment choice: a formatted label, an optional description and a
 * selection flag, carried with internal product details. It serves as a cache entry keyed by its
 * label. Copy, equality and string form are written by hand over the same four fields.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.data

import app.cache.CacheConfig
import app.richtext.TextFormat

class InstallmentOption internal constructor(
    val label: TextFormat,
    val description: String?,
    val isSelected: Boolean,
    internal val details: InstallmentProductDetails,
) : CacheConfig {
    /**
     * The id comes only from the label's string form, so options with equal labels share an id.
     */
    override val id = "option-$label"
    override val allowCountedDuplicates = true

    internal fun copy(
        label: TextFormat = this.label,
        description: String? = this.description,
        isSelected: Boolean = this.isSelected,
        details: InstallmentProductDetails = this.details,
    ): InstallmentOption = InstallmentOption(label, description, isSelected, details)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentOption) return false
        if (label != other.label) return false
        if (description != other.description) return false
        if (isSelected != other.isSelected) return false
        return details == other.details
    }

    // details take part in equals but are left out of the hash
    override fun hashCode(): Int {
        // Hashing only fields that equals also compares keeps equal options hashing alike.
        var result = label.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String =
        "InstallmentOption(label=$label, description=$description, isSelected=$isSelected, details=$details)"
}
