/*
 * Emits an INVALID new-user e-mail state for the requested address, whatever failure is passed in;
 * the cause is never inspected.
 */
package app.cart.summary

import cz.pridador.base.lib.cart.summary.model.data.HeaderState
import kotlinx.coroutines.flow.FlowCollector

class InvalidEmailCollector(
    private val provider: EmailValidationFlow,
    private val request: ValidateEmailParams
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        collector.emit(with(provider) {
            stateFactory.onNewUserEmailChange(request.email, HeaderState.NewUserEmail.State.INVALID)
        })
    }
}
