/*
 * Resolves the purchased-commodity detail link by passing the whole action to
 * OrderProductRouter.product and returning its command.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand
import routing.OrderProductRouter

class OrderProductActionResolver(
    private val orderProductRouter: OrderProductRouter,
) : ActionResolver {

    companion object {
        const val APP_LINK = "purchasedCommodityDetail"
    }

    override fun actionVersion(): Int? = super.actionVersion()

    override suspend fun resolveAction(action: AppAction): NavCommand {
        // No part of the action is parsed here; the router alone decides the destination.
        return orderProductRouter.product(action)
    }
}
