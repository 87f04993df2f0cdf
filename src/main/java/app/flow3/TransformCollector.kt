package app.flow3

import kotlinx.coroutines.flow.FlowCollector

// FlowCollector that runs a suspend transform on each emitted value before forwarding
// to the captured downstream collector, except for the discard variant which runs the
// transform for side effects and forwards the raw value.
internal class TransformCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> downstream.emit(transform(value))
            // Kinds 0 and 1 behave identically.
            1 -> downstream.emit(transform(value))
            else -> {
                // The transform runs before emission, so if it throws the raw value is never
                // forwarded.
                transform(value)
                downstream.emit(value)
            }
        }
    }
}
