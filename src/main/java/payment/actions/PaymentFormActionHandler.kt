/*
 * Submits a payment form after filling its deviceFingerprint and userAgent text values with client
 * data, then converts the decoded reply to an action and resolves it against PaymentContext. Both
 * handle and handleWithContext route to submitFormWithClientInfo. handleWithContext casts its
 * context to PaymentContext, so any other non-null context type throws.
 */
package payment.actions

import app.sync2.UserAgentProvider
import commands.CommandFactory
import cz.pridador.base.api.payment.navigation.model.PaymentContext
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.response.AppAction as AppActionResponse
import cz.pridador.base.utils.form.model.data.Value
import app.markers2.DeviceFingerprintProvider
import app.form.FormService
import io.ktor.client.call.body
import appaction.toAppAction
import actionresolving.ActionResolvingProvider
import address.AddressContext
class PaymentFormActionHandler(
    private val actionResolvingProvider: ActionResolvingProvider,
    private val formServiceKtor: FormService,
    private val fingerprintProvider: DeviceFingerprintProvider,
    private val userAgent: UserAgentProvider
) : CommandFactory {

    override suspend fun handle(action: AppAction): Any? {
        return submitFormWithClientInfo(action, null)
    }

    override suspend fun handleWithContext(action: AppAction, addressContext: AddressContext?): Any? {
        return submitFormWithClientInfo(action, addressContext as PaymentContext?)
    }

    suspend fun submitFormWithClientInfo(action: AppAction, context: PaymentContext?): Any? {
        // Fill the client-side fields of the form before it is sent
        val formModifiedData = action.form.copy(
            values = action.form.values.map {
                // Only text values are matched by name, and other value kinds and unmatched names
                // pass through unchanged, so a form without these fields is sent as is. Every text
                // value with a matching name is replaced, duplicates included.
                when ((it as? Value.TextValue)?.name) {
                    "deviceFingerprint" -> (it as Value.TextValue).copy(value = fingerprintProvider.getDeviceId())
                    "userAgent" -> (it as Value.TextValue).copy(value = userAgent())
                    else -> it
                }
            }
        )
        val cmdAction = formServiceKtor.sendForm(formModifiedData) { it.body<AppActionResponse>() }.toAppAction()
        return actionResolvingProvider.resolveAction(cmdAction, context, PaymentContext::class).successOrThrow()
    }

    override val priority: Int?
        get() = null
}
