package app.cache

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits true at once; false is only emitted after a one-second delay.
class DelayedFlagEmitter(
    private val collector: FlowCollector<Boolean>,
    private val flag: Boolean
) {
    suspend fun emitFlag() {
        if (flag) {
            collector.emit(true)
        } else {
            // Suspends before emitting false, so a collector that is cancelled within the second
            // never sees false.
            delay(1000)
            collector.emit(false)
        }
    }
}
