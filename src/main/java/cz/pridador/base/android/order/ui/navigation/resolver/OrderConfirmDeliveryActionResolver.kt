/*
 * Submits the action's form through the order repository on the Default dispatcher, then returns
 * NavCommand.doNothing() rather than null.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import orderdata.OrderRepository

class OrderConfirmDeliveryActionResolver(
    private val orderRepository: OrderRepository,
) : ActionResolver {

    override suspend fun resolveAction(action: AppAction): NavCommand {
        // withContext suspends until submit finishes, so the command is returned only after the
        // submission completes.
        withContext(Dispatchers.Default) {
            orderRepository.submit(action.form)
        }
        return NavCommand.doNothing()
    }

    companion object {
        const val APP_LINK = "orderConfirmDelivery"
    }
}
