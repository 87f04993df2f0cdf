/*
 * Sends the action's form through FormService, decodes the reply as a nullable action response,
 * converts it to an action and resolves it against PaymentContext. Both entry points funnel into
 * submitForm and differ only in whether a context is passed.
 */
package payment.actions

import commands.CommandFactory
import cz.pridador.base.api.payment.navigation.model.PaymentContext
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.response.AppAction as AppActionResponse
import app.form.FormService
import io.ktor.client.call.body
import appaction.toAppAction
import actionresolving.ActionResolvingProvider
import address.AddressContext
class FormSubmitAction(
    private val actionResolvingProvider: ActionResolvingProvider,
    private val formService: FormService
) : CommandFactory {
    override suspend fun handle(action: AppAction): Any? {
        return submitForm(action, null)
    }

    override suspend fun handleWithContext(action: AppAction, addressContext: AddressContext?): Any? {
        // The cast requires the address context to be a PaymentContext or null, and any other type
        // throws ClassCastException.
        return submitForm(action, addressContext as PaymentContext?)
    }

    suspend fun submitForm(action: AppAction, context: PaymentContext?): Any? {
        val formActionResponse = formService.sendForm(action.form) { it.body<AppActionResponse?>() }
        // A null reply ends the call here with null and skips resolution.
        val actionResult = formActionResponse
            ?.toAppAction()
            ?: return null

        return actionResolvingProvider.resolveAction(actionResult, context, PaymentContext::class).successOrThrow()
    }

    override val priority: Int?
        get() = null
}
