/*
 * Turns a payment-result action into an order navigation command after working out whether the
 * order is new and whether the payment failed. execute casts the context and delegates to
 * buildPaymentCommand, which reads Message, RedirectUrlOrderDetail and PaymentDetailResult from
 * the action's form values. Failure parameters come from a complete detailed result if there is
 * one, otherwise from the redirect URL's error flag, and the message text is shown as an error or
 * as info to match. For new orders the form gets the initial-created flag, and cart observation
 * starts after the command is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.navigation20

import app.cart.CacheControl
import address.AddressContext
import ordernavigation.OrderNavigationRouter
import app.orders.texts.OrderTexts
import app.resource.LocalizedText
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessagePresenter
import app.ui.message.InfoEventMessage
import cz.pridador.base.api.order.api.model.data.PaymentResultMessage
import cz.pridador.base.api.order.api.model.data.Reason
import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import cz.pridador.base.api.payment.navigation.model.PaymentContext
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import kotlin.time.Duration.Companion.milliseconds
import io.ktor.http.Url

class PaymentResultHandler(
    private val orderNavigationRouter: OrderNavigationRouter,
    private val mutableSharedEventMessageSource: EventMessagePresenter,
    private val cartContentCacheControl: CacheControl,
    orderPendingStore: PendingRequestHolder,
) : OrderActionBase(orderPendingStore) {

    override suspend fun execute(action: AppAction, context: AddressContext?): SideEffect {
        // A context that is non-null but not a PaymentContext makes this cast throw
        // ClassCastException; null passes through.
        val paymentContext = context as PaymentContext?
        return buildPaymentCommand(action, paymentContext)
    }

    private suspend fun buildPaymentCommand(
        action: AppAction,
        context: PaymentContext?,
    ): SideEffect {
        // Either signal marks the order as new; a null context contributes false.
        val isNewOrder = matchesPendingOrder(action) || context?.newOrderCreated == true
        val form = action.form

        // Takes the first text value named Message; same-named entries of other value types are
        // skipped, and no match leaves null.
        val messageText = (form.values.filter { it.name.contentEquals("Message") }
            .firstOrNull { it is Value.TextValue } as? Value.TextValue)
            ?.value

        val redirectUrlOrderDetail = (form.values.filter { it.name.contentEquals("RedirectUrlOrderDetail") }
            .firstOrNull { it is Value.TextValue } as? Value.TextValue)
            ?.value

        // Checks the isErrorPayment flag of the redirect URL; a parse failure counts as no error
        val isPaymentError = redirectUrlOrderDetail?.let {
            // Only an exact value of 1 counts: ?isErrorPayment=1 gives true, while =true or a
            // missing parameter gives false.
            runCatching { Url(it).parameters.get("isErrorPayment") == "1" }.getOrNull()
        } == true

        val paymentDetailResult = form.values.filterIsInstance<Value.FormArrayValue>()
            .firstOrNull { it.name == "PaymentDetailResult" }

        // A detailed failure needs Title, Message and Type all present as text in the first array
        // item. If they are not, or the array is absent, the elvis below falls back to the generic
        // failure when isPaymentError is set.
        val failedParams = paymentDetailResult?.value?.let { items ->
            val item = items.firstOrNull()
            val title = item?.values?.firstOrNull { it.name == "Title" }
                ?.let { it as? Value.TextValue }?.value
            val message = item?.values?.firstOrNull { it.name == "Message" }
                ?.let { it as? Value.TextValue }?.value
            val type = item?.values?.firstOrNull { it.name == "Type" }
                ?.let { it as? Value.TextValue }?.value

            val message1 = if (title != null && message != null && type != null) {
                PaymentResultMessage(
                    cz.pridador.base.api.order.api.model.response.PaymentResultMessage(title, message, type)
                )
            } else null
            // A result whose reason is REVIEW is not treated as a failure, so it produces no
            // params here.
            val paymentResult = message1.takeIf { it?.reason != Reason.REVIEW }

            if (paymentResult != null) PaymentFailedParams(
                title = LocalizedText.text(paymentResult.title),
                message = LocalizedText.text(paymentResult.messageText)
            ) else null
        }
            ?: if (isPaymentError) PaymentFailedParams(
                title = OrderTexts.paymentFailed,
                message = messageText?.let { LocalizedText.fromString(it) }
                    ?: OrderTexts.orderPaymentFailed
            ) else null

        // Shown as an error when either path built failure params, otherwise as info; with no
        // Message value nothing is shown.
        messageText?.let {
            if (failedParams != null) {
                mutableSharedEventMessageSource.showMessage(ErrorEventMessage(LocalizedText.fromString(it), null))
            } else {
                mutableSharedEventMessageSource.showMessage(InfoEventMessage(LocalizedText.fromString(it), null))
            }
        }

        val command = orderNavigationRouter.order(
            form = if (isNewOrder) OrderActionBase.withInitialCreatedFlag(form) else form,
            isFirstLoad = isNewOrder,
            params = failedParams
        )

        if (isNewOrder) {
            // Starts cart observation only for new orders, after the command is built and before
            // it is returned.
            cartContentCacheControl.observeCart(true, 500.milliseconds)
        }

        return command
    }
}
