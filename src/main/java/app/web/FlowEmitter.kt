package app.web

import kotlinx.coroutines.flow.FlowCollector

/**
 * On every upstream emission emits the value of [producer] to [upstream];
 * mode 0 skips null values.
 */
internal class FlowEmitter(
    private val upstream: FlowCollector<Any?>,
    private val producer: () -> Any?,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * The incoming value is ignored; each upstream emission only triggers a fresh call to
     * producer.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val produced = producer()
                // In mode 0 a null result emits nothing, so the downstream never sees null from
                // this collector.
                if (produced != null) {
                    upstream.emit(produced)
                }
            }

            else -> upstream.emit(producer())
        }
    }
}
