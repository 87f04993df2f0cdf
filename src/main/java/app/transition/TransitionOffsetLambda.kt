/*
 * Maps a transition state to what a child should have at that state, starting from its full size
 * packed as a Long. Mode 0 returns the target size, mode 1 an alignment-correction offset and any
 * other mode a slide offset. Modes 0 and 2 read the enter transition for ordinal 0 and the exit
 * transition for ordinal 2, and leave ordinal 1 unchanged. Mode 1 corrects only ordinal 2. Other
 * ordinals hit NoWhenBranchMatchedException where they are checked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.transition

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

/**
 * size is an IntSize in packed form, and it is wrapped in IntSize(...) again before each
 * transform.
 */
class TransitionOffsetLambda(
    @JvmField val configHolder: ConfigHolder,
    @JvmField val size: Long,
    @JvmField val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val ordinal = (p1 as TransitionStateEnum).ordinal
                val holder = configHolder
                // j starts as the full size, so ordinal 1, or a transition without a sizeChange,
                // returns that size unchanged.
                var j = size
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val sizeChange = holder.exitTransition.data.sizeChange
                        if (sizeChange != null) {
                            // sizeTransform maps the full size to the size at this state.
                            // packedValue turns the result back into the Long kept in j.
                            j = sizeChange.sizeTransform(IntSize(j)).packedValue
                        }
                    }
                } else {
                    val sizeChange = holder.enterTransition.data.sizeChange
                    if (sizeChange != null) {
                        j = sizeChange.sizeTransform(IntSize(j)).packedValue
                    }
                }
                return IntSize(j)
            }
            1 -> {
                val state = p1 as TransitionStateEnum
                val holder = configHolder
                val c: Long
                // A correction is needed only when both alignments exist and differ.
                // resolveAlignment is called again below and must still return non-null there for
                // the !! to hold.
                if (holder.alignment != null && holder.resolveAlignment() != null && holder.alignment != holder.resolveAlignment()) {
                    val ordinal = state.ordinal
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val sizeChange = holder.exitTransition.data.sizeChange
                        if (sizeChange != null) {
                            val j = size
                            val a = sizeChange.sizeTransform(IntSize(j)).packedValue
                            val current = holder.resolveAlignment()!!
                            val direction = LayoutDirection.Ltr
                            // Both alignments place a box of the transformed size a inside the
                            // full size j, laid out left to right. The offset is where the
                            // resolved alignment puts it minus where the stored one does, so (50,
                            // 50) minus (0, 0) gives (50, 50).
                            val a2 = current.align(j, a, direction)
                            val x = holder.alignment!!
                            c = (IntOffset(a2) - IntOffset(x.align(j, a, direction))).packedValue
                        } else {
                            c = 0L
                        }
                    } else {
                        // Ordinals 0 and 1 need no correction, so the offset is zero.
                        c = 0L
                    }
                } else {
                    c = 0L
                }
                return IntOffset(c)
            }
            else -> {
                val state = p1 as TransitionStateEnum
                val holder = configHolder
                val enterSlide = holder.enterTransition.data.slide
                val j = size
                var l1 = 0L
                // The enter and exit offsets are both computed up front, although only one is
                // returned. A missing slide gives the packed zero offset.
                val l2 = if (enterSlide != null) enterSlide.slideOffset(IntSize(j)).packedValue else 0L
                val exitSlide = holder.exitTransition.data.slide
                val l3 = if (exitSlide != null) exitSlide.slideOffset(IntSize(j)).packedValue else 0L
                val ordinal = state.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        l1 = l3
                    }
                } else {
                    // Ordinal 0 takes the enter slide offset and ordinal 2 the exit one. Ordinal 1
                    // keeps l1 at zero, meaning no displacement.
                    l1 = l2
                }
                return IntOffset(l1)
            }
        }
    }
}
