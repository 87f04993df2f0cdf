/*
 * Input for removing services from an order item: the item id, the service ids and an optional
 * result receiver.
 */
package app.flow.continuation4

import app.marker3.CollectorScope

data class RemoveServiceParams(
    val orderItemId: Int,
    val serviceId: List<Int>,
    val resultReceiver: CollectorScope<Unit>?,
) {
    override fun toString(): String =
        "Params(orderItemId=" + orderItemId + ", serviceId=" + serviceId + ", resultReceiver=" + resultReceiver + ")"
}
