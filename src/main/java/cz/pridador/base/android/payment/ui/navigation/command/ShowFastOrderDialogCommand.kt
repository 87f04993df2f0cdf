/*
 * Side effect that opens the fast-order payment screen only for an authorized user. Any other user
 * gets a login-required message followed by a redirect command built from the identity router. For
 * an authorized user it first stores a pending payment redirect on the shared PaymentFinishFlow,
 * keyed by the product id, and then launches the activity built from the params with the payment
 * callbacks.
 */
package cz.pridador.base.android.payment.ui.navigation.command

import callbacks.ShowPaymentCallbacks
import cz.pridador.base.api.payment.navigation.model.FastOrderParams
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.utils.navigation.command.SideEffect
import fastorder.FastOrderBuilder
import auth.callback.IdentityNavigationRouter
import identity.RedirectCommandFactory
import launcher.ActivityLauncher
import messages.MessageIds
import execution.CommandExecutor
import paymentflow.PaymentFinishFlow
import redirect.PaymentRedirect
import uiutils.MessageDisplayer
import uiutils.MessageFactory
import user.UserRepository

class ShowFastOrderDialogCommand(
    private val params: FastOrderParams,
    private val redirectUri: String?,
    private val userRepository: UserRepository,
    private val identityNavigationRouter: IdentityNavigationRouter,
    private val paymentFinishFlow: PaymentFinishFlow,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The authorization state is read once, from the flow's current value at execution time.
        if (!userRepository.authorizationFlow.value.isAuthorized) {
            MessageDisplayer.show(
                0,
                executor.context,
                MessageFactory.getText(
                    MessageIds.loginRequired,
                    executor.context
                )
            )
            RedirectCommandFactory.create(
                identityNavigationRouter,
                null,
                7
            ).execute(executor)
        } else {
            // This is assigned before the launch. A null redirectUri sets pendingRedirect to null
            // and so discards any redirect stored earlier rather than keeping it.
            paymentFinishFlow.pendingRedirect = redirectUri?.let { PaymentRedirect(params.productId, it) }
            ActivityLauncher.start(
                executor.context,
                FastOrderBuilder().build(params),
                ShowPaymentCallbacks
            )
        }
    }
}
