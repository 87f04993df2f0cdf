package app.cache

import app.delivery.payment.MapSource
import app.watchdog.state.PricingState
import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: Function1<Any?, Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    /**
     * Modes 1 and above cast the value before mapping, so a value of the wrong type fails with
     * ClassCastException instead of reaching downstream.
     */
    override suspend fun emit(value: Any?) {
        // Mode 0 forwards values that pass the predicate; the other modes forward the mapped value.
        when (mode) {
            0 -> {
                // The transform must return a Boolean in this mode; a non-Boolean result fails the
                // cast.
                if (transform(value) as Boolean) downstream.emit(value)
            }
            1 -> downstream.emit(transform(value as MapSource))
            else -> downstream.emit(transform(value as PricingState))
        }
    }
}
