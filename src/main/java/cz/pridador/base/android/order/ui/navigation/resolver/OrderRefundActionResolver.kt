/*
 * Handles both refund links the same way: it sends the action's form to
 * OrderRepository.sendOrderForm on DispatcherProvider's dispatcher, then returns
 * NavCommand.doNothing() once the send completes.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import orderdata.OrderRepository

class OrderRefundActionResolver(
    private val orderRepository: OrderRepository,
) : ActionResolver {
    companion object {
        /**
         * Both constants share this resolver. resolveAction reads only action.form, so the
         * difference between the two links reaches the repository only through the form.
         */
        const val APP_LINK_BANK_ACCOUNT = "orderRefundBankAccount"
        const val APP_LINK_SETTLEMENT = "OrderRefundBySettlement"
    }

    override suspend fun resolveAction(action: AppAction): NavCommand {
        withContext(DispatcherProvider.dispatcher()) {
            orderRepository.sendOrderForm(action.form)
        }
        return NavCommand.doNothing()
    }
}
