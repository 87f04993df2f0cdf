/*
 * Passes the action's form to the repository's loadAccessories, then returns a do-nothing side
 * effect, so handling this action never leads to navigation.
 */
package app.navigation20

import actionhandling.ActionHandler
import app.commodity.OrderProductsApi
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect

class OrderFormSubmitAction2(
    private val repository: OrderProductsApi,
) : ActionHandler {

    override fun priority(): Int? = null

    override suspend fun resolveAction(action: AppAction): SideEffect? {
        val form = action.form
        repository.loadAccessories(form)
        return SideEffect.doNothing()
    }
}
