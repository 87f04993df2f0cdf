/*
 * Feeds one OrderUpdatedEvent for every EventType through SuggestIntentFlowMapper in mode 25 and
 * checks that exactly one EventMessage reaches the collector with that same type.
 */
package app.flow5

import app.ui.message.EventMessage
import cz.pridador.base.api.order.api.model.data.OrderUpdatedEvent
import cz.pridador.base.utils.event.model.data.EventType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** An order-updated event becomes a message that keeps the event's severity as its type. */
class SuggestIntentFlowMapperTest {

    @Test
    fun anOrderUpdateKeepsItsSeverityAsTheMessageType() = runBlocking {
        for (type in EventType.entries) {
            val received = mutableListOf<Any?>()
            SuggestIntentFlowMapper(FlowCollector { received += it }, 25)
                .emit(OrderUpdatedEvent("1", "2026-12-20", type.value, "Order updated", null))
            assertEquals(type, (received.single() as EventMessage).type)
        }
    }
}
