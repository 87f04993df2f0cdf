/*
 * Turns an order-detail action into a navigation command that can show a message before
 * navigating. The order id is read from the form's href. Optional payment-failure parameters come
 * from a nested PaymentDetailResult array. The router is then called either with the id or with
 * the whole form. The returned command shows any top-level Message text on the target, then runs
 * the router's command.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import androidx.fragment.app.j_2
import cz.pridador.base.api.order.api.model.data.PaymentResultMessage
import cz.pridador.base.api.order.api.model.data.Reason
import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.NavCommand
import messages.showMessage
import ordernavigation.OrderNavigationRouter

class OrderDetailActionResolver(
    private val orderNavigationRouter: OrderNavigationRouter,
) : ActionResolver {

    companion object {

        const val APP_LINK = "orderDetail"

        private const val MESSAGE = "Message"
        private const val PAYMENT_DETAIL_RESULT = "PaymentDetailResult"
        private const val TITLE = "Title"
        private const val TYPE = "Type"
    }

    override suspend fun resolveAction(action: AppAction): NavCommand {
        // The href is lowercased before matching, so "/GetOrderDetail/4521" yields orderId "4521";
        // with no match, orderId is null and routing falls back to the whole form.
        val pattern = "getorderdetail/(\\d+)".toRegex()
        val orderId = pattern.find(action.form.meta.href.lowercase())
            ?.groupValues?.getOrNull(1)

        // Payment result is passed on only when all its texts are present and it is not a review
        val paymentResult = action.form.values.filterIsInstance<Value.FormArrayValue>()
            .find { it.name == PAYMENT_DETAIL_RESULT }?.value?.firstOrNull()?.run {
                // Only the first entry of the PaymentDetailResult array is read, and return@run
                // null discards the whole result if any one text is missing or not a TextValue.
                PaymentResultMessage(
                    cz.pridador.base.api.order.api.model.response.PaymentResultMessage(
                        (values.find { value -> value.name == TITLE } as? Value.TextValue)?.value ?: return@run null,
                        (values.find { value -> value.name == MESSAGE } as? Value.TextValue)?.value ?: return@run null,
                        (values.find { value -> value.name == TYPE } as? Value.TextValue)?.value ?: return@run null
                    )
                ).takeUnless { it.reason == Reason.REVIEW }
            }?.run {
                // A null result from the previous step stays null here, so the router then gets no
                // payment parameters.
                PaymentFailedParams(
                    title = title,
                    message = messageText
                )
            }

        // Routing by id is preferred; the form-based overload is used only when the href carried
        // no numeric order id.
        val navCommand = if (orderId != null) {
            orderNavigationRouter.order(
                orderId = orderId,
                parameters = paymentResult
            )
        } else {
            orderNavigationRouter.order(
                form = action.form,
                paymentResult = paymentResult
            )
        }

        // The router command is built eagerly but runs only when this wrapper executes, after the
        // message has been shown.
        return object : NavCommand() {
            override fun consumeExecute(target: j_2) {
                // This reads the top-level form values, not the nested payment entry, so a Message
                // there is shown independently of paymentResult.
                val message = action.form.values.filter { it.name.contentEquals(MESSAGE) }.
                    filterIsInstance<Value.TextValue>().
                    firstOrNull()?.
                    value
                message?.let {
                    target.showMessage(it)
                }
                navCommand.execute(target)
            }
        }
    }
}
