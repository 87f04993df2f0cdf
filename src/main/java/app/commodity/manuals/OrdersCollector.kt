/*
 * Flow collector that forwards values to another collector, acting by mode. Mode 0 treats each
 * value as user navigation, loads and decodes its orders form, and emits the app Orders model
 * built from it; other modes pass values through only while the order hub reports a connected
 * state.
 */
package app.commodity.manuals

import cz.pridador.base.api.coresignalr.api.model.ConnectionState
import cz.pridador.base.api.order.api.model.response.orders.Orders
import cz.pridador.base.api.user.web.api.model.data.AuthorizedUserNavigation
import io.ktor.client.call.body
import kotlinx.coroutines.flow.FlowCollector

class OrdersCollector(
    val collector: FlowCollector<Any?>,
    val owner: OrdersViewModel,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Loads the orders behind the navigation's form and passes them on
                val navigation = value as AuthorizedUserNavigation
                // The load returns Any?, hence the cast after decoding the body as Orders.
                val orders = owner.formApiService.load(
                    navigation.orders.form,
                    { it.body<Orders>() },
                ) as Orders
                collector.emit(cz.pridador.base.api.order.api.model.data.Orders(orders))
            }
            else -> {
                // Passes the signal on only while the hub is connected
                if (owner.orderHub.hub.connectionState.state.value is ConnectionState.Connected) {
                    collector.emit(value)
                }
            }
        }
    }
}
