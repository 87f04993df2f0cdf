/*
 * Maps an action to a command from OrderProductRouter, choosing the route by the type fixed at
 * construction.
 */
package app.navigation20

import actionhandling.ActionHandler
import app.orderproduct.OrderProductRouter
import cz.pridador.base.utils.action.model.data.AppAction

// type 0 opens the product detail, any other value opens the product list
class OrderNavigationAction(
    private val router: OrderProductRouter,
    private val type: Int,
) : ActionHandler {

    override fun priority(): Int? = null

    /**
     * Returns the router's command itself rather than a SideEffect; only the type-0 branch reads
     * the action's form.
     */
    override suspend fun resolveAction(action: AppAction): Any? {
        return when (type) {
            0 -> {
                val form = action.form
                router.orderProductDetailCommand(form)
            }
            else -> {
                router.orderProductsCommand()
            }
        }
    }
}
