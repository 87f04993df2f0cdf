/*
 * Refreshes the order repository with the action on the Default dispatcher. It suspends until the
 * refresh finishes, then returns a do-nothing side effect.
 */
package app.navigation20

import orderdata.OrderRepository
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import actionhandling.ActionHandler
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class OrderRefreshAction(
    val orderRepository: OrderRepository
) : ActionHandler {

    override fun priority(): Int? = null

    override suspend fun resolveAction(action: AppAction): SideEffect? {
        withContext(Dispatchers.Default) {
            orderRepository.refresh(action)
        }
        return SideEffect.doNothing()
    }
}
