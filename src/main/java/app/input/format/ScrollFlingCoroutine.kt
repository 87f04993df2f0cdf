/*
 * Hands the start value of state.j, the value from collector.d, the velocity and state.c.b.d to
 * j1.d_2.c, with a ScrollAnimationCallback bound to the scroll scope that shares the previous
 * value.
 */
package app.input.format

import app.cart.collect.ScrollAnimationCallback
import kotlin.jvm.internal.Ref

class ScrollFlingCoroutine(
    val state: AddAttachmentContinuation,
    val velocity: Float
) : suspend (ScrollScope, StateCollector, Any?) -> Unit {

    override suspend fun invoke(self: ScrollScope, collector: StateCollector, nanos: Any?) {
        val duration = collector.d(nanos)
        // A NaN from collector.d ends the call without starting anything.
        if (duration.isNaN()) {
            return
        }
        // Shared with the animation callback, which tracks the previously applied value.
        val previous = Ref.FloatRef()
        // A NaN current value starts from 0; the ref is seeded before the callback can read it.
        val startValue = if (state.j.h().isNaN()) 0f else state.j.h()
        previous.element = startValue
        val decay = state.c.b.d
        j1.d_2.c(startValue, duration, velocity, decay, ScrollAnimationCallback(self, previous, 1))
    }
}
