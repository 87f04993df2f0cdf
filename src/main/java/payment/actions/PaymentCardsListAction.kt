/*
 * Shows the card list through the repository and wraps the returned command in a
 * DelegatingSideEffect, whose callback passes the original action and the result to the message
 * presenter for error processing.
 */
package payment.actions

import app.ui.message.EventMessagePresenter
import commands.ActionHandler
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.DelegatingSideEffect
import routers.Repository

class PaymentCardsListAction(
    private val paymentListCardRouter: Repository,
    private val messages: EventMessagePresenter
) : ActionHandler {

    override suspend fun handle(action: AppAction): Any? {
        val command = paymentListCardRouter.showCardList()
        return DelegatingSideEffect(command) { result ->
            messages.processActionError(action, result)
        }
    }

    override val priority: Int?
        get() = null
}
