/*
 * Enumerates address kinds, each tied to a fixed integer id.
 */
package cz.pridador.base.api.user.web.api.model.data

enum class AddressType(val id: Int) {
    ADDRESS_USER_SPECIFIED(0),
    ADDRESS_GENERATED_FROM_ORDER(1),
    ADDRESS_FROM_GIFT(2),

    UNKNOWN(-1);

    companion object {
        /**
         * A null or unmatched id returns UNKNOWN: fromType(2) gives ADDRESS_FROM_GIFT, and
         * fromType(7) gives UNKNOWN.
         */
        fun fromType(integer: Int?) =
            entries.firstOrNull { it.id == integer } ?: UNKNOWN
    }
}
