/*
 * Maps an action to a payment navigation command, choosing the command by a variant fixed at
 * construction. Three variants build a command straight from the action's form. One parses an
 * order id and an invoice id from the end of the action's link. The remaining variant also takes
 * the payment result manager from the injected destination factory.
 */
package app.checkout2

import app.action.ActionHandler
import app.order.serialization.PaymentDestinationFactory
import cz.pridador.base.android.payment.ui.navigation.command.AfterOrderCommand
import cz.pridador.base.android.payment.ui.navigation.command.OblaVelOrderCommand
import cz.pridador.base.android.payment.ui.navigation.command.OblaVelPaymentMethodCommand
import cz.pridador.base.android.payment.ui.navigation.command.QuickOrderConfirmationCommand
import cz.pridador.base.api.payment.navigation.model.AfterOrderParams
import cz.pridador.base.utils.action.model.data.AppAction

class PaymentActionResolver(
    private val paymentNavigationRouter: PaymentDestinationFactory,
    private val variant: Int,
) : ActionHandler {

    /**
     * No request code is tied to this handler.
     */
    override val requestCode: Int? = null

    // Variant 0 opens the subscription payment method, 1 the subscription order,
    // 2 the after-order page parsed from the link, any other the quick order confirmation
    override suspend fun createCommand(
        action: AppAction,
    ): Any {

        return when (variant) {
            0 -> OblaVelPaymentMethodCommand(action.form)
            1 -> OblaVelOrderCommand(action.form)
            2 -> {
                // The pattern needs two path segments at the very end of the link, e.g.
                // ".../orders/123/456" gives groups "123" and "456"; a link without such an ending
                // throws before any command is built.
                val match = Regex("/(\\w+)/(\\w*)$").find(action.href)
                    ?: throw IllegalArgumentException("Url does not contain orderId and invoiceId")
                val orderId = match.groupValues[1]
                // An empty second segment, as in ".../123/", becomes invoice id "0".
                val invoiceId = match.groupValues[2].ifBlank { "0" }
                AfterOrderCommand(AfterOrderParams(orderId, invoiceId))
            }
            else -> QuickOrderConfirmationCommand(
                form = action.form,
                paymentResultManager = paymentNavigationRouter.paymentResultManager,
            )
        }
    }
}
