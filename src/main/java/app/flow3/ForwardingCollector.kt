package app.flow3

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import app.coroutines.flow.NullSentinel

// FlowCollector that sends each emitted value into the captured producer scope, either
// with null replaced by the sentinel, as is, or with send failures caught and ignored.
internal class ForwardingCollector(private val scope: ProducerScope<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kind 0 pairs with EmitLambda, which unwraps the sentinel. Any other kind above 1 catches
        // every failure from send and drops that value.
        when (kind) {
            0 -> {
                val payload = value ?: NullSentinel.NULL
                scope.send(payload)
            }
            1 -> scope.send(value)
            else -> runCatching { scope.send(value) }
        }
    }
}
