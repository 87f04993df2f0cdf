/*
 * Gathers the registration screen's callbacks as function values bound to one view model. Field
 * edits become intents dispatched to the view model. The other callbacks call emitSideEffect with
 * a lambda that copies the current state with the given fields changed. onUseCaseToState creates a
 * RegisterStateCollector over the receiving flow collector and the same view model.
 */
package app.identity

import app.resource.LocalizedText
import collectors.RegisterStateCollector
import cz.pridador.base.lib.identity.model.register.data.RegisterContentState
import cz.pridador.base.lib.identity.viewmodel.register.RegisterIntent
import cz.pridador.base.lib.identity.viewmodel.register.RegisterViewModel
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.FlowCollector
import mvi.emitSideEffect

class RegisterCallbacks(
    private val viewModel: RegisterViewModel
) {
    val onEmailAddressChanged: (String) -> Unit = { value ->
        viewModel.dispatch(RegisterIntent.OnEmailChanged(email = value))
    }
    val onPhonePrefixChanged: (String) -> Unit = { value ->
        viewModel.dispatch(RegisterIntent.OnPhonePrefixChanged(value = value))
    }
    val onPhoneNumberChanged: (String) -> Unit = { value ->
        viewModel.dispatch(RegisterIntent.OnPhoneChanged(value = value))
    }
    val onPasswordChanged: (String) -> Unit = { value ->
        viewModel.dispatch(RegisterIntent.OnPasswordChanged(value = value))
    }
    val onPasswordConfirmationChanged: (String) -> Unit = { value ->
        viewModel.dispatch(RegisterIntent.OnPasswordConfirmChanged(value = value))
    }
    /**
     * Puts the given text into the state's message field.
     */
    val onExchangePolicyLinkClick = { message: LocalizedText ->
        viewModel.emitSideEffect { state -> state.copy(message = message) }
    }
    /**
     * Copies the given text into emailError.
     */
    val onGdprLinkClick = { errorMessage: LocalizedText ->
        viewModel.emitSideEffect { state -> state.copy(emailError = errorMessage) }
    }
    /**
     * Copies the given text into passwordError.
     */
    val onTermsLinkClick = { errorMessage: LocalizedText ->
        viewModel.emitSideEffect { state -> state.copy(passwordError = errorMessage) }
    }
    /**
     * Replaces only phoneFormFieldState inside phoneStateHolder, so the holder's other fields keep
     * their values.
     */
    val onPhoneFieldFocusChange = { phone: PhoneFormFieldState ->
        viewModel.emitSideEffect { state ->
            state.copy(
                phoneStateHolder = state.phoneStateHolder.copy(
                    phoneFormFieldState = phone,
                ),
            )
        }
    }
    /**
     * Extension-function type: when called on a FlowCollector, it returns a collector that wraps
     * that receiver together with the view model.
     */
    val onUseCaseToState: FlowCollector<Any?>.() -> RegisterStateCollector = {
        RegisterStateCollector(this, viewModel)
    }
    /**
     * Swaps the whole content state in a single copy.
     */
    val onContentStateChanged = { contentState: RegisterContentState ->
        viewModel.emitSideEffect { state -> state.copy(content = contentState) }
    }
    val onError = { message: LocalizedText ->
        viewModel.emitSideEffect { state -> state.copy(error = message) }
    }
    /**
     * Sets the email text and its validation result in one copy, so both change together.
     */
    val onEmailValidated = { email: String, validationState: ValidationState ->
        viewModel.emitSideEffect { state -> state.copy(email = email, emailValidation = validationState) }
    }
    /**
     * Both password fields are replaced in the same copy, keeping the pair consistent.
     */
    val onPasswordsValidated = { newPasswordState: FormFieldState, newPasswordConfirmState: FormFieldState ->
        viewModel.emitSideEffect { state ->
            state.copy(
                password = newPasswordState,
                passwordConfirm = newPasswordConfirmState,
            )
        }
    }
    /**
     * On success the text goes to message; the failure callback below puts it in error instead.
     * Both set the navigation command in the same copy.
     */
    val onRegistered = { message: LocalizedText, navCommand: SideEffect ->
        viewModel.emitSideEffect { state -> state.copy(message = message, navCommand = navCommand) }
    }
    val onRegistrationFailed = { message: LocalizedText, navCommand: SideEffect ->
        viewModel.emitSideEffect { state -> state.copy(error = message, navCommand = navCommand) }
    }
}
