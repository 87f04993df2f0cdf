/*
 * Submits a two-factor code that was entered as separate inputs. The inputs are joined into the
 * form's integer "code" value and counted against the required length. A code that is too short
 * emits the callback built from the invalid-code message and stops. Otherwise the form goes
 * through the dependencies' interceptorChain off the caller's thread. The returned tokens are
 * merged with the current authorized tokens and stored. Only then is the result of twoFactorAction
 * emitted.
 */
package app.action.continuation

import app.authorization.AuthorizationStateHolder
import app.productdetail.continuation.ViewModelOwner
import app.cart.text.CartStrings
import app.user.updateUserTokens
import cz.pridador.base.api.user.common.api.model.Authorized
import cz.pridador.base.api.user.common.api.model.UserTokens
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SubmitTwoFactorCodeAction(
    private val params: TwoFactorCodeInput,
    private val dependencies: ViewModelOwner
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(flowCollector: FlowCollector<Any?>): Unit {
        val userRepository = dependencies.userRepository
        val okClient = dependencies.interceptorChain

        val (twoFactorData, code) = params

        val formValues = twoFactorData.form.values.map { value ->
            if (value.name == "code" && value is Value.IntegerValue) {
                // parse code from inputs
                val codeString = code.joinToString("")
                // Inputs ["1","2","3"] give 123; leading zeros are lost and a non-digit input throws
                // NumberFormatException here, before the length check. An empty code is left as is.
                if (codeString.isEmpty()) return@map value
                val newCode = codeString.toInt()
                value.copy(value = newCode)
            } else {
                // unchanged
                value
            }
        }

        val form = twoFactorData.form.copy(values = formValues)

        // Only non-blank inputs count, so ["1", " ", "3"] with codeLength 3 gives 2 and fails.
        val validLength = code.count { it.isNotBlank() } >= twoFactorData.codeLength

        if (!validLength) {
            flowCollector.emit(
                value = dependencies.twoFactorCallbacks.invoke(CartStrings.invalidCodeMessage)
            )
            return
        }

        // The user repository must also be an AuthorizationStateHolder, otherwise the cast throws.
        val authorized = authorizedOrThrow(
            (userRepository as AuthorizationStateHolder).authorizationState.value
        ) as Authorized

        // The network call runs on Dispatchers.Default and suspends this action until it returns.
        val tokens =
            withContext(Dispatchers.Default) {
                okClient.invoke( form, null)
            }

        // Access token, refresh token and token type come from the response, while
        // configurationUrl, idToken and clientId are carried over from the current authorized
        // tokens.
        val userToken = with(tokens) {
            UserTokens(
                configurationUrl = authorized.userTokens.configurationUrl,
                accessToken = accessToken,
                refreshToken = refreshToken,
                idToken = authorized.userTokens.idToken,
                tokenType = tokenType,
                clientId = authorized.userTokens.clientId
            )
        }

        // Tokens are stored before the success action is emitted, so whatever reacts to it sees
        // the new tokens.
        userRepository.updateUserTokens(userToken)

        flowCollector.emit(value = dependencies.twoFactorAction.invoke())
    }
}
