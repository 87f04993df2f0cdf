/*
 * Passes the action to the order repository's handler on the Default dispatcher. It suspends until
 * that returns, then answers with a do-nothing side effect.
 */
package app.navigation20

import orderdata.OrderRepository
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import actionhandling.ActionHandler
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class OrderRepositoryCleanupAction(
    val orderRepository: OrderRepository
) : ActionHandler {

    override fun priority(): Int? = null

    override suspend fun resolveAction(action: AppAction): SideEffect? {
        withContext(Dispatchers.Default) {
            orderRepository.handleAction(action)
        }
        return SideEffect.doNothing()
    }
}
