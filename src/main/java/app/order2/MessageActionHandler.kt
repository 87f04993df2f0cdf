/*
 * Handles an action by showing the form's "Message" text as an info message and reporting the
 * redirect through the global error handler. It then returns navigation: to order detail when the
 * href carries an "id" query value, and to the orders list otherwise.
 */
package app.order2

import app.dispatch.AuthUri
import app.handler.ActionHandler
import app.orderdetail.orderDetailCommand
import app.orders.navigation.OrdersNavigator
import app.resource.LocalizedText
import app.resource.fromString
import app.ui.message.EventMessagePresenter
import app.ui.message.InfoEventMessage
import app.uri.parse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.SideEffect
import errorhandling.ErrorHandlerHolder

class MessageActionHandler(
    private val messageEvents: EventMessagePresenter,
    private val orderRouter: OrdersNavigator,
) : ActionHandler {

    override val orderIdOrNull: Int? = null

    override suspend fun handle(action: AppAction): SideEffect? {
        // Only the first "Message" field that is a text value is used; with none, no message is
        // shown.
        val message = action.form.values
            .filter { it.name == "Message" }
            .firstOrNull { it is Value.TextValue }
            ?.let { (it as Value.TextValue).value }
        message?.let {
            messageEvents.showMessage(InfoEventMessage(LocalizedText.fromString(it), null))
        }

        // The id stays a string here, and a missing "id" parameter gives null.
        val orderId = AuthUri.parse(action.href).queryParameters.get("id")

        // Report the unexpected redirect, then navigate anyway.
        Exception("Got redirected to order5 instead of orderDetail for orderId: $orderId").let {
            // With no error handler registered the report is skipped, but navigation still
            // happens.
            ErrorHandlerHolder.errorHandler?.invoke(it)
        }

        return if (orderId != null) {
            orderRouter.orderDetailCommand(orderId)
        } else {
            orderRouter.buildOrdersCommand()
        }
    }
}
