/*
 * Adds a product to the order through OrderRepository, using the action's form as input, and
 * returns a command that performs no navigation.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand
import orderdata.OrderRepository

class OrderAddProductActionResolver(
    private val orderRepository: OrderRepository,
) : ActionResolver {

    companion object {
        const val APP_LINK = "orderAddCommodity"
    }

    override suspend fun resolveAction(action: AppAction): NavCommand {
        orderRepository.addProduct(action.form)

        // Reached only after addProduct returns; if addProduct throws, the exception leaves
        // resolveAction and no command is returned.
        return NavCommand.doNothing()
    }
}
