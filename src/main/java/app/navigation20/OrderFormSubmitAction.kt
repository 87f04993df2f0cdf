/*
 * Requests an order reload for the submitted form and answers with a do-nothing side effect.
 */
package app.navigation20

import orderdata.OrderRepository
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import actionhandling.ActionHandler

class OrderFormSubmitAction(
    val orderRepository: OrderRepository
) : ActionHandler {

    override fun priority(): Int? = null

    override suspend fun resolveAction(action: AppAction): SideEffect? {
        orderRepository.requestOrdersReload(action.form)
        return SideEffect.doNothing()
    }
}
