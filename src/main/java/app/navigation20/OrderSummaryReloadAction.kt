/*
 * Reloads orders with showLoading set to false on the Default dispatcher, suspending until that
 * finishes, then returns a do-nothing side effect.
 */
package app.navigation20

import actionhandling.ActionHandler
import orderdata.OrderRepository
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.withContext

class OrderSummaryReloadAction(
    private val orderRepository: OrderRepository,
) : ActionHandler {
    override fun priority(): Int? = null

    override suspend fun resolveAction(action: AppAction): SideEffect? {
        // Same shape as the order-items reload, but calls reloadOrders.
        withContext(Dispatchers.Default) {
            orderRepository.reloadOrders(showLoading = false)
        }
        return SideEffect.doNothing()
    }
}
