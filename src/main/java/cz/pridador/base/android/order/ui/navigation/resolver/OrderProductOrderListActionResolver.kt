/*
 * Submits the action's form through FormService, reads the reply as OrderProductOrdersInfo,
 * converts its orders with toAction and hands the result to OrderListRepository.emitAction. It
 * triggers no navigation, and its only output is that repository emission.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionmapper.toAction
import actionresolver.ActionResolver
import cz.pridador.base.lib.order.model.response.order.OrderProductOrdersInfo
import cz.pridador.base.utils.action.model.data.AppAction
import app.form.submitForm
import cz.pridador.base.utils.navigation.command.NavCommand
import app.form.FormService
import io.ktor.client.call.body
import orderdata.OrderListRepository

class OrderProductOrderListActionResolver(
    private val formService: FormService,
    private val repository: OrderListRepository,
) : ActionResolver {
    companion object {
        const val APP_LINK = "purchasedCommodityOrdersInfo"
    }

    override suspend fun resolveAction(action: AppAction): NavCommand {
        val response = formService.submitForm(action.form) {
            // Ktor's body<T>() decodes the response into OrderProductOrdersInfo, so the server
            // reply has to match that model.
            body<OrderProductOrdersInfo>()
        }
        repository.emitAction(response.orders.toAction())
        return NavCommand.doNothing()
    }
}
