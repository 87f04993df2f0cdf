/*
 * Encrypts a typed security code with a public key obtained for the form and submits it as a form
 * action. It then emits one side effect, resolved from that action or falling back to a
 * finish-payment command.
 */
package app.payment.card2

import app.alza.promo.invokeWithEuropeEnvironment
import app.payment.afterorder.ScopeHolder
import app.productdetail2.SubmitCvcFormAction
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.lib.payment.navigation.command.FinishPaymentFlowCommand
import cz.pridador.base.lib.paymentcard.model.data.UnencryptedCard
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SubmitSecurityCodeHandler(
    private val deps: ScopeHolder,
    private val form: Form,
    private val cvc: String,
) {

    suspend operator fun FlowCollector<SideEffect>.invoke() {
        val publicKey = deps.filterSubscriber.invokeWithEuropeEnvironment(form)

        val unencryptedCard = UnencryptedCard.Builder()
            .setCvc(cvc)
            .build()

        // If encryption fails, the exception ends the handler here, so no side effect is emitted.
        val encryptedCard = deps.cardEncryptor.encryptCard(unencryptedCard, publicKey)
            .getOrThrow()

        // Only the CVC is set on the card, so the encrypted security code is the one output
        // needed, and a null value throws.
        val encryptedSecurityCode = requireNotNull(encryptedCard.encryptedSecurityCode)

        // The submit action runs on the Default dispatcher, and a null result selects the finish
        // command below.
        val submitAction = withContext(Dispatchers.Default) {
            SubmitCvcFormAction(
                encryptedSecurityCode = encryptedSecurityCode,
                form = form,
                formServiceHolder = deps.callback
            ).invoke()
        }

        val callbacks = deps.securityCodeCallbacks

        // Without an action or without a resulting side effect the payment flow is finished.
        val result = callbacks.invoke(
            submitAction?.let { deps.actionResolver.resolve(it).successOrThrow() }
                ?: FinishPaymentFlowCommand(deps.destinationFactory.resultManager)
        )

        emit(result)
    }
}
