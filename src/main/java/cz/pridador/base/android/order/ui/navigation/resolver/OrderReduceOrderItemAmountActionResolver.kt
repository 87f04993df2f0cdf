/*
 * Sends the action's form to OrderRepository.sendOrderForm on DispatcherProvider's dispatcher,
 * then returns null instead of a navigation command.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import orderdata.OrderRepository

class OrderReduceOrderItemAmountActionResolver(
    private val orderRepository: OrderRepository,
) : ActionResolver {
    companion object {
        const val APP_LINK = "orderReduceOrderItemAmount"
    }

    override suspend fun resolveAction(action: AppAction): NavCommand? {
        withContext(DispatcherProvider.dispatcher()) {
            orderRepository.sendOrderForm(action.form)
        }
        // withContext suspends until the send finishes, so null comes back only after
        // sendOrderForm has returned.
        return null
    }
}
