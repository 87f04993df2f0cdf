/*
 * Adapts a five-argument slot into a three-argument composable lambda, passing it fixed start and
 * end spaces plus the width state's Dp in between, or null while rowState is zero or negative.
 */
package io

import androidx.compose.runtime.State

class SpacedItemLambda(
    @JvmField val slot: kotlin.Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    @JvmField val startPadding: Float,
    @JvmField val rowState: androidx.compose.runtime.MutableIntState,
    @JvmField val widthState: State<*>,
    @JvmField val endPadding: Float
) : kotlin.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as androidx.compose.runtime.Composer
        val dirty = o2 as Int
        // Masks bits 0 and 4; only 16 allows skipping, e.g. dirty 16 skips while 17 composes.
        val shouldCompose = (dirty and 0x11) != 16
        if (composer.shouldExecute(shouldCompose, dirty and 1)) {
            val computedSpaceStart = androidx.compose.ui.unit.Dp(startPadding)
            // the end space is only linked while the row holds at least one entry
            val linkedSpaceEnd = if (rowState.intValue > 0) widthState.value as androidx.compose.ui.unit.Dp else null
            val computedSpaceEnd = androidx.compose.ui.unit.Dp(endPadding)
            // The slot receives its own changed flags as 0, so it decides its own skipping without
            // caller hints.
            slot.invoke(computedSpaceStart, linkedSpaceEnd, computedSpaceEnd, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
