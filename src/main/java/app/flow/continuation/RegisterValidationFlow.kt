/*
 * Validates registration input and emits the resulting actions to a flow collector: a form error
 * for the first failing check or, once all checks pass, the outcome of registering the user.
 * Success emits a success message paired with a login-or-redirect command. A request for an email
 * code starts email validation and collects its results into the same collector. A wrong code
 * emits an error message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow.continuation

import app.flow.collectors.EmailCodeCollector
import app.mvi.onEmailValidation
import app.localization4.LocalizedStrings
import cz.pridador.base.lib.identity.model.register.data.RegisterState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterValidationFlow(
    private val params: Params,
    private val deps: RegisterEffectHandler,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        val email = params.email?.value
        val phone = params.phone
        val password = params.password

        // Checks run in order and only the first match emits, so an invalid email hides a password
        // mismatch; for example, matching passwords with a blank email fall through to the
        // mandatory field message.
        when {
            params.email?.state is ValidationState.Invalid ->
                flowCollector.emit(deps.invalidDynamicFormAction(LocalizedStrings.invalidEmailFormat))
            phone?.state is ValidationState.Invalid ->
                flowCollector.emit(deps.invalidDynamicFormAction(LocalizedStrings.invalidPhoneFormat))
            password != params.passwordConfirm ->
                flowCollector.emit(deps.invalidDynamicFormAction(LocalizedStrings.passwordsMismatch))
            email.isNullOrBlank() || phone?.value.isNullOrEmpty() || password.isNullOrEmpty() ->
                flowCollector.emit(deps.invalidDynamicFormAction(LocalizedStrings.mandatoryField))

            else -> {
                // Here the email is not blank and the phone value and password are not empty. The
                // phone is sent as the prefix joined directly to the value, so prefix +1 and value
                // 5550100 give +15550100.
                val sideEffects: RegisterState = deps.registerRepository.registerUser(
                    email,
                    "${phone?.prefix}${phone?.value}",
                    password,
                )
                when (sideEffects) {
                    is RegisterState.Binary.OnSuccess -> flowCollector.emit(
                        deps.passwordStateReducer(
                            LocalizedStrings.registrationSuccess,
                            deps.resolveLoginOrRedirect(
                                deps.userRepository,
                                deps.identityNavigationRouter,
                                params.afterLoginRedirect,
                            ),
                        )
                    )

                    is RegisterState.OnNeedEmailCode -> onEmailValidation(deps.dynamicFormRouter, sideEffects.message, null)
                        .collect(EmailCodeCollector(deps, flowCollector, email, params, 6))

                    is RegisterState.Binary.OnWrongEmailCode ->
                        flowCollector.emit(deps.errorMessageAction(LocalizedStrings.invalidValidationCode))
                }
            }
        }
    }
}
