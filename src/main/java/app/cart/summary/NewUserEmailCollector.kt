/*
 * Asks the repository for an error code for the requested e-mail and turns it into a new-user
 * e-mail state. That state is emitted through the validation flow's handlers.
 */
package app.cart.summary

import cz.pridador.base.lib.cart.summary.model.data.HeaderState
import cz.pridador.base.utils.repository.AlzaApiResponseBodyException
import kotlinx.coroutines.flow.FlowCollector

class NewUserEmailCollector(
    private val provider: EmailValidationFlow,
    private val request: ValidateEmailParams
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val state = try {
            val errorCode = with(provider) { repository.getErrorCode(request.email) }
            // Example: code 1 gives EXISTING_REQUIRED when login is required and EXISTING
            // otherwise; any code other than 0, 1, 6 or 11 gives INVALID.
            when (errorCode) {
                0, 11 -> HeaderState.NewUserEmail.State.VALID
                1 -> if (request.loginRequired) HeaderState.NewUserEmail.State.EXISTING_REQUIRED else HeaderState.NewUserEmail.State.EXISTING
                6 -> HeaderState.NewUserEmail.State.WRONG_DOMAIN
                else -> HeaderState.NewUserEmail.State.INVALID
            }
        } catch (e: AlzaApiResponseBodyException) {
            when (e.code) {
                0, 11 -> HeaderState.NewUserEmail.State.VALID
                1 -> if (request.loginRequired) HeaderState.NewUserEmail.State.EXISTING_REQUIRED else HeaderState.NewUserEmail.State.EXISTING
                6 -> HeaderState.NewUserEmail.State.WRONG_DOMAIN
                else -> HeaderState.NewUserEmail.State.INVALID
            }
        }
        collector.emit(with(provider) { stateFactory(request.email, state) })
    }
}
