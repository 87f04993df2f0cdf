/*
 * Reads an order id and an invoice id from the last two path segments of the action href. From
 * them it builds AfterOrderParams and returns the payment factory's after-order command.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.api.payment.navigation.model.AfterOrderParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import app.order.serialization.PaymentDestinationFactory

class OrderPaymentActionResolver(private val paymentNavigationRouter: PaymentDestinationFactory) : ActionResolver {
    override fun actionVersion(): Int? = super.actionVersion()

    override suspend fun resolveAction(action: AppAction): SideEffect {
        // For "/orderPayment/123/456" the groups are "123" and "456"; for "/orderPayment/123/" the
        // second group is empty; an href with no slash-separated pair at its end throws.
        val values = Regex("/(\\w+)/(\\w*)$").find(action.href)
            ?: throw IllegalArgumentException("Url does not contain orderId and invoiceId")
        val orderId = values.groupValues[1]
        // An empty or blank invoice segment becomes "0", so "/orderPayment/123/" gives invoiceId
        // "0".
        val invoiceId = values.groupValues[2].ifBlank { "0" }
        return paymentNavigationRouter.createAfterOrderCommand(AfterOrderParams(orderId = orderId, invoiceId = invoiceId))
    }

    companion object {
        const val APP_LINK = "orderPayment"
    }
}
