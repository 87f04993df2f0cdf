package app.delivery.payment2

import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards every emitted value to [sink] and exposes the
 * `send` reference as its function delegate.
 */
class FlowSenderAdapter(
    val sink: SendChannel<Any?>,
) : FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(value: Any?) {
        // send suspends while the channel is full.
        sink.send(value)
    }

    override fun getFunctionDelegate(): Function<*>
        = sink::send

    /**
     * Adapters over the same channel are equal, as bound send references with one receiver compare
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
