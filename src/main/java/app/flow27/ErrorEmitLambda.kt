package app.flow27

import kotlinx.coroutines.flow.FlowCollector

// Replaces a failed upstream with a single null value.
class ErrorEmitLambda : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    /**
     * The error itself is dropped; downstream must accept null as a valid value.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Any?>, error: Throwable) {
        flowCollector.emit(null)
    }
}
