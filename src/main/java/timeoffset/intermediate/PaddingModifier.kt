/*
 * Defines a minute-field unsigned directive configured from a padding value, and compares and
 * hashes instances by that padding alone.
 */
package timeoffset.intermediate

import structure.UnsignedFieldDirective

/**
 * ZERO passes 2 as the second argument, anything else 1. SPACE passes 2 as the third, anything
 * else null.
 */
class PaddingModifier(val padding: CloseBottomSheetContinuation) :

    UnsignedFieldDirective(
        TimeFields.MINUTE_FIELD,
        if (padding == CloseBottomSheetContinuation.ZERO) 2 else 1,
        if (padding == CloseBottomSheetContinuation.SPACE) 2 else null
    ) {

    override fun equals(other: Any?): Boolean {
        if (other is PaddingModifier) {
            if (padding == other.padding) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return padding.hashCode()
    }
}
