package app.ui.compose3

import cz.pridador.base.lib.deliverypayment.model.data.info.DeliveryPaymentTip

/**
 * Animated tip card for an item scope; kind is held but never read by invoke.
 */
class DeliveryTipLambda(
    val tip: DeliveryPaymentTip,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val value = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val p = p2 as androidx.compose.runtime.Composer
        var flags = p3 as Int
        // Record whether the item scope argument changed
        if ((flags and 6) == 0) {
            flags = flags or (if (p.changed(value)) 0x04 else 0x02)
        }
        // Bit 0 and the 0x13 mask decide whether to draw; when neither asks for it, p.skipToGroupEnd() skips
        // and keeps the earlier output.
        if (p.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            // Placement threshold of one unit on both axes, packed as x/y
            val threshold = 1L
            DeliveryPaymentTipSection(
                app.cart.collect.LazyItemCalls.animateItem(
                    androidx.compose.animation.core.spring<Float>(stiffness = 400.0f),
                    androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((threshold and 0xffffffffL) or (threshold shl 32))),
                    androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                ),
                tip,
                p,
                0
            )
        } else {
            p.skipToGroupEnd()
        }
        return Unit
    }
}
