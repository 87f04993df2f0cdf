/*
 * Submits the employee-discount form to OrderRepository on the IO dispatcher and returns a no-op
 * command, so no navigation follows.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import orderdata.OrderRepository

class OrderEmployeeDiscountActionResolver(private val orderRepository: OrderRepository) : ActionResolver {
    companion object {
        const val APP_LINK = "orderEmployeeDiscount"
    }

    override suspend fun resolveAction(action: AppAction): NavCommand {
        // resolveAction suspends until the submit finishes; if submit throws, the exception leaves
        // this method and no command is returned.
        withContext(Dispatchers.IO) {
            orderRepository.submit(action.form)
        }
        return NavCommand.doNothing()
    }

    override fun actionVersion(): Int? = super.actionVersion()
}
