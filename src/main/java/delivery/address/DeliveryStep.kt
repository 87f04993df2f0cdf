/*
 * Holds optional zip and city filters, with equality and hashing over both fields, nulls included.
 */
package delivery.address

class DeliveryStep(
    val filterZip: String?,
    val filterCity: String?
) {
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeliveryStep) {
            return false
        }
        if (!(filterZip == other.filterZip)) {
            return false
        }
        if (!(filterCity == other.filterCity)) {
            return false
        }
        return true
    }

    final override fun hashCode(): Int {
        // The hash is zip*31 + city, with null as 0, so two steps with both filters null are equal
        // and both hash to 0.
        var i = (filterZip?.hashCode() ?: 0) * 31
        i += filterCity?.hashCode() ?: 0
        return i
    }

    final override fun toString(): String {
        return "Params(filterZip=" + filterZip + ", filterCity=" + filterCity + ")"
    }
}
