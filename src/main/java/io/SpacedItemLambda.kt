package io

import app.common4.v2_2

class SpacedItemLambda(
    @JvmField val slot: ke1.i_2,
    @JvmField val startPadding: Float,
    @JvmField val rowState: z2.e1_2,
    @JvmField val widthState: v2_2,
    @JvmField val endPadding: Float
) : ke1.g_2 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as z2.l
        val dirty = o2 as Int
        // 16 in the masked bits means the lambda's parameter is unchanged, so the body may be
        // skipped.
        val shouldCompose = (dirty and 0x11) != 16
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(dirty and 1, shouldCompose)) {
            val computedSpaceStart = l5.f_2(startPadding)
            // the end space is only linked while the row holds at least one entry
            val linkedSpaceEnd = if (rowState.h() > 0) widthState.value as l5.f_2 else null
            val computedSpaceEnd = l5.f_2(endPadding)
            slot.j(computedSpaceStart, linkedSpaceEnd, computedSpaceEnd, composerImpl, 0)
        } else {
            composerImpl.V()
        }
        return ud1.z_2.a
    }
}
