/*
 * Turns each incoming registration action into UI state for the register screen, and drops work on
 * an older action as soon as a newer one arrives. Navigation events emit the check-email content
 * directly. Validation-code results either stop, report an error, or submit the uppercased code to
 * the register repository. After a successful registration, it reads the authorization state once
 * to choose between a login command and a login navigation, with or without a redirect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow.continuation

import app.adapters.TaggedWrapper
import app.dialog.continuation.RegisterRepository
import app.common.util.ErrorHandler
import app.identity.RegisterActions
import app.identity.RegisterCallbacks
import app.identity.RegisterContent
import app.localization4.LocalizedStrings
import app.marker3.EmptyResult
import app.marker3.ErrorResult
import app.marker3.SuccessResult
import app.mvi.Transformer
import app.navigation.loginWithRedirect
import app.navigation.loginWithoutNavigation
import app.productdetail.state.DynamicFormNavigationRouter
import app.router.auth.UserRepository
import auth.callback.IdentityNavigationRouter
import cz.pridador.base.android.identity.ui.navigation.command.LoginCommand
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.distinctByAuthorization
import cz.pridador.base.lib.identity.model.register.data.RegisterState
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

/**
 * The RegisterContent and RegisterCallbacks parameters act as reducers: each is invoked with a
 * localized message, plus a navigation value for the content ones, and the result is emitted
 * downstream.
 */
class RegisterEffectHandler(
    private val registerRepository: RegisterRepository,
    dynamicFormRouter: DynamicFormNavigationRouter,
    private val identityNavigationRouter: IdentityNavigationRouter,
    private val userRepository: UserRepository,
    private val validateFormAction: RegisterActions,
    private val passwordStateReducer: RegisterContent,
    private val registerResultReducer: RegisterContent,
    private val wrongCodeReducer: RegisterCallbacks,
    private val successReducer: RegisterCallbacks,
    private val errorReducer: RegisterCallbacks,
) : Transformer {

    /**
     * These are the same two constructors that ValidationCodeDialogFlow takes from the same
     * objects.
     */
    private val navigationConstructor = NavigationEventConstructor.navigationConstructor
    private val resultConstructor = ValidationResultConstructor.resultConstructor

    private val formRouterHolder = TaggedWrapper(dynamicFormRouter)

    /**
     * transformLatest cancels the previous processRegisterEvent call when a new action arrives, so
     * a registration still in flight is abandoned if another action comes in. Every action is cast
     * to NavigationMarker, so any other type fails with ClassCastException; the name, email and
     * redirect fields are read from that marker.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun Flow<Any>.flow(): Flow<Any> = transformLatest { action ->
        processRegisterEvent(
            collector = this,
            event = action as NavigationMarker,
            firstName = action.firstName,
            lastName = action.lastName,
            email = action.email,
            redirectParams = action.redirectParams,
        )
    }

    private suspend fun processRegisterEvent(
        collector: FlowCollector<Any>,
        event: NavigationMarker,
        firstName: String,
        lastName: String,
        email: String,
        redirectParams: RedirectParams?
    ) {
        // Each branch emits at most one value, and an empty result emits nothing.
        when (event) {
            is NavigationEvent -> {
                val result = event.navCommand

                collector.emit(registerResultReducer.invoke(LocalizedStrings.checkEmail, result))
            }
            is ValidationResultEvent -> {
                val result = event.result

                when (result) {
                    is EmptyResult -> {
                        return
                    }

                    is ErrorResult -> {
                        // The error is turned into a message before the error reducer sees it, and
                        // no registration is attempted.
                        collector.emit(errorReducer(ErrorHandler.toMessage(result.error)))

                        return
                    }

                    is SuccessResult -> {
                        // The dialog result must be a String. It is uppercased before submission,
                        // so a typed "ab12c" reaches the repository as "AB12C".
                        val validationCode = (result.value as String).uppercase()
                        when (registerRepository.registerBinary(
                            firstName,
                            lastName,
                            email,
                            validationCode
                        )) {
                            is RegisterState.Binary.OnSuccess -> {

                                // On success the password-step content receives both the success
                                // message and the command chosen by resolveLoginOrRedirect, which
                                // may suspend until the authorization state emits.
                                collector.emit(passwordStateReducer.invoke(LocalizedStrings.registrationSuccess,

                                    resolveLoginOrRedirect(
                                        userRepository,
                                        identityNavigationRouter,
                                        redirectParams,
                                    ),
                                ),)
                            }

                            is RegisterState.Binary.OnWrongEmailCode -> {
                                collector.emit(wrongCodeReducer(LocalizedStrings.invalidValidationCode))
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Takes only the first value after distinctByAuthorization and suspends until one is
     * available. Authorized users get LoginCommand(isAuthorized = true). Others are sent to login,
     * with redirectParams when present and without navigation when they are null.
     */
    private suspend fun resolveLoginOrRedirect(
        userRepository: UserRepository,
        router: IdentityNavigationRouter,
        redirectParams: RedirectParams?,
    ): Any = when (userRepository.authorizationState.distinctByAuthorization().first()) {
        is Authorization.Authorized -> LoginCommand(isAuthorized = true)
        else -> if (redirectParams != null) {
            router.loginWithRedirect(redirectParams = redirectParams)
        } else {
            router.loginWithoutNavigation()
        }
    }
}
