package app.ui.compose3

import cz.pridador.base.lib.deliverypayment.model.data.info.DeliveryPaymentTip

/**
 * Animated tip card for an item scope; kind is held but never read by invoke.
 */
class DeliveryTipLambda(
    val tip: DeliveryPaymentTip?,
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
            DeliveryPaymentTipCard(
                v1.k_2(
                    j1.d_2.s(0.0f, 400.0f, null, 5),
                    f0.p0_2.i(0.0f, 400.0f, 1, (threshold and 0xffffffffL) or (threshold shl 32)),
                    j1.d_2.s(0.0f, 400.0f, null, 5)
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
