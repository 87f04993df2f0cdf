/*
 * Turns an app action into a navigation side effect, choosing the effect by the action's app link.
 * Most links map straight to a command that wraps the action's form. One link first submits the
 * form, then resolves the returned redirect URL through the action resolving provider. Failures
 * there, and any unknown link, are shown to the user through the notice source and answered with a
 * do-nothing side effect.
 */
package app.coroutine3

import actionhandling.ActionHandler
import actionresolving.ActionResolvingProvider
import cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment.VerifiedUserPaymentFailedParams
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentRedirect
import cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.VerifiedUserPaymentRedirect as VerifiedUserPaymentRedirectResponse
import cz.pridador.base.lib.detail.misc.navigation.command.VerifiedUserAuthenticationSelectCommand
import cz.pridador.base.lib.detail.misc.navigation.command.VerifiedUserPaymentConditionsCommand
import cz.pridador.base.lib.detail.misc.navigation.command.VerifiedUserPaymentFailedCommand
import cz.pridador.base.lib.detail.misc.navigation.command.VerifiedUserReAuthenticationCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.repository.LoginRequiredException
import app.errors.ErrorMessages
import app.common.util.ErrorHandler
import app.form.submitForm
import app.form.FormService
import auth.callback.IdentityNavigationRouter

import app.ui.message.ErrorEventMessage
import notice.NoticeSource
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class VerifiedUserPaymentActionHandler(
    private val formServiceKtor: FormService,
    private val actionResolvingProvider: ActionResolvingProvider,
    private val identityNavigationRouter: IdentityNavigationRouter,
    private val noticeSource: NoticeSource
) : ActionHandler {

    override fun priority(): Int? = null

    /**
     * Link matching is exact and case-sensitive; an unmatched link is reported as a generic error
     * rather than thrown.
     */
    override suspend fun resolveAction(action: AppAction): SideEffect =
        when (action.appLink) {
            "delayedPaymentUserDoesntMetConditionsDialog" -> {
                VerifiedUserPaymentConditionsCommand(action.form)
            }
            "verifiedUserPaymentAuthenticationDialog" -> {
                // The check ignores case, so an href containing "order3" anywhere selects
                // re-authentication, and any other href selects the authentication choice.
                if (action.form.meta.href.contains("Order3", ignoreCase = true))
                    VerifiedUserReAuthenticationCommand(action.form)
                else
                    VerifiedUserAuthenticationSelectCommand(action.form)
            }
            "delayedPaymentDebtLimitExceededDialog", "delayedPaymentPausedDialog" -> {
                // Both links yield the same failed command, carrying the whole action rather than
                // only its form.
                VerifiedUserPaymentFailedCommand(VerifiedUserPaymentFailedParams.Action(action))
            }
            "verifiedUserPaymentConditionCheckDialog" -> {
                // Only this branch calls the network; every failure here except cancellation is
                // caught and turned into a side effect.
                try {
                    // The response type is given explicitly, so the submitted form's reply is
                    // decoded as a redirect response.
                    val response: VerifiedUserPaymentRedirectResponse =
                        formServiceKtor.submitForm<VerifiedUserPaymentRedirectResponse>(action.form)
                    val redirect = VerifiedUserPaymentRedirect(response)
                    // A null resolution fails with IllegalArgumentException, which the Throwable
                    // branch below turns into a reported error.
                    requireNotNull(actionResolvingProvider.resolve(redirect.redirectUrl).successOrThrow())
                } catch (e: IOException) {
                    // A missing login arrives wrapped in the I/O failure
                    if (e.cause is LoginRequiredException) {
                        identityNavigationRouter.createLoginCommand()
                    } else {
                        reportFailure(e)
                    }
                } catch (e: CancellationException) {
                    // Rethrown so cancelling the coroutine stops this work instead of surfacing as
                    // an error message; it must stay ahead of the Throwable catch to take effect.
                    throw e
                } catch (e: Throwable) {
                    reportFailure(e)
                }
            }
            else -> reportFailure(null)
        }

    /**
     * A null throwable shows the generic error text; otherwise the error handler supplies text for
     * that throwable.
     */
    fun reportFailure(throwable: Throwable?): SideEffect {
        noticeSource.showMessage(
            ErrorEventMessage(
                if (throwable != null) ErrorHandler.toErrorText(throwable) else ErrorMessages.genericError,
                null
            )
        )
        // Callers always receive a side effect that does nothing, so a failure shows a message but
        // never navigates.
        return SideEffect.doNothing()
    }
}
