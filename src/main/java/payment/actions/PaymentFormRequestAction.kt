/*
 * Navigates to a form through the Sink router, with kind choosing one of three router calls. Each
 * call gets the form and the order id from a PaymentContext, if one is present.
 */
package payment.actions

import commands.CommandFactory
import cz.pridador.base.api.payment.navigation.model.PaymentContext
import cz.pridador.base.utils.action.model.data.AppAction
import address.AddressContext
import routers.Sink

class PaymentFormRequestAction(
    private val router: Sink,
    private val kind: Int
) : CommandFactory {

    override suspend fun handle(action: AppAction): Any? {
        // Every branch calls handleWithContext with no context, so the order id is null whatever
        // kind is.
        return when (kind) {
            0 -> handleWithContext(action, null)
            1 -> handleWithContext(action, null)
            else -> handleWithContext(action, null)
        }
    }

    override suspend fun handleWithContext(action: AppAction, addressContext: AddressContext?): Any? {
        return when (kind) {
            0 -> {
                router.navigateTo(action.form, (addressContext as PaymentContext?)?.orderId)
            }
            1 -> {
                router.navigateToForm(action.form, (addressContext as PaymentContext?)?.orderId)
            }
            else -> {
                router.navigateToFormDestination(action.form, (addressContext as PaymentContext?)?.orderId)
            }
        }
    }

    override val priority: Int?
        get() = null
}
