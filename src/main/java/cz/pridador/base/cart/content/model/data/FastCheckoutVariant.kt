/*
 * Maps an integer code to a fast-checkout variant, and any unmatched code, such as 1 or 2, falls
 * back to DISABLED.
 */
package cz.pridador.base.cart.content.model.data

enum class FastCheckoutVariant(val value: Int) {
    DISABLED(value = 0),
    BUTTON_ONLY(value = 3),
    BUTTON_ONLY_REVERSE(value = 4),
    ;

    companion object {
        fun from(value: Int): FastCheckoutVariant {
            return FastCheckoutVariant.entries.firstOrNull {
                it.value == value
            } ?: DISABLED
        }
    }
}
