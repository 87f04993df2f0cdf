/*
 * Resolves the userCommodities app action to the products screen, and the action's contents play
 * no part in the result.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import nv.OrderProductsNavigator
import actionresolver.ActionResolver

class OrderProductsResolver(
    private val router: OrderProductsNavigator,
) : ActionResolver {

    companion object {
        const val APP_LINK = "userCommodities"
    }

    /**
     * Every action gets the same router command, whatever form or data it carries.
     */
    override suspend fun resolveAction(action: AppAction): SideEffect? {
        return router.products()
    }

    /**
     * Reports no version.
     */
    override fun actionVersion(): Int? {
        return null
    }
}
