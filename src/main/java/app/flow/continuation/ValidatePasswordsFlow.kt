/*
 * Checks that the new password and its confirmation match, then emits one form update that carries
 * both fields with the new values and a shared validation state. The router held in the
 * TaggedWrapper, cast to RegisterContent, builds the emitted value from the two updated field
 * states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow.continuation

import app.adapters.TaggedWrapper
import app.identity.RegisterContent
import app.localization4.LocalizedStrings
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import kotlinx.coroutines.flow.FlowCollector

class ValidatePasswordsFlow(
    private val params: ValidateParams,
    private val formRouter: TaggedWrapper,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        val newPasswordValue = params.newPasswordValue
        val newPasswordConfirmValue = params.newPasswordConfirmValue
        // The raw values are compared before orEmpty, so null against "" counts as a mismatch even
        // though both fields then show "". Null against null is Idle.
        val validationState = if (newPasswordValue != newPasswordConfirmValue) {
            ValidationState.Invalid(LocalizedStrings.passwordsMismatch)
        } else {
            ValidationState.Idle
        }

        collector.emit(params.oldPasswordState
            .copy(value = newPasswordValue.orEmpty(), state = validationState)
            .let { newPasswordState ->
                params.oldPasswordConfirm
                    .copy(value = (
                            newPasswordConfirmValue.orEmpty()),
                        state = validationState)
                    .let { newPasswordConfirmState ->
                        formRouter.cast<RegisterContent>().invoke(newPasswordState, newPasswordConfirmState)
                    }
            })
    }
}
