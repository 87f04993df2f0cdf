/*
 * Returns whatever OrderNavigationRouter.orders() yields, typed as SideEffect rather than
 * NavCommand.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import ordernavigation.OrderNavigationRouter

/**
 * Resolves the user orders app link to the orders navigation command.
 */
class OrdersActionResolver(
    private val orderNavigationRouter: OrderNavigationRouter,
) : ActionResolver {

    /**
     * action is never read, so every call gives the same router result whatever form the link
     * carries.
     */
    override suspend fun resolveAction(action: AppAction): SideEffect {
        return orderNavigationRouter.orders()
    }

    companion object {
        const val APP_LINK = "userOrders"
    }
}
