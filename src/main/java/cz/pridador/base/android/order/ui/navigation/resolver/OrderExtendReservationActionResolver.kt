/*
 * Sends the extend-reservation form to OrderRepository on the IO dispatcher, waits for it to
 * finish, and then returns a no-op command, so the current screen stays.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import orderdata.OrderRepository

class OrderExtendReservationActionResolver(val orderRepository: OrderRepository):ActionResolver {


    companion object {
        const val APP_LINK = "orderExtendReservation"
    }

    override suspend fun resolveAction(action: AppAction): NavCommand {
        // withContext rethrows any failure from submit, so doNothing is reached only after a
        // submit that did not throw.
        withContext(Dispatchers.IO) {
            orderRepository.submit(action.form)
        }
        return NavCommand.doNothing()
    }

    override fun actionVersion(): Int? {
        return super.actionVersion()
    }
}
