/*
 * These suppressions let the file refer to declarations that are not normally visible from this
 * module, and let such types appear in its public signatures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.auth

import app.eventlog.EventLogHelper
import errorhandling.ErrorHandlerHolder
import app.errors.ErrorMessages
import app.navigation9.AnalyticsApiProvider
import app.router.auth.UserRepository
import app.localization4.LocalizedStrings
import app.auth.token.TokenListener
import app.login.Injectable
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessagePresenter
import app.ui.message.SuccessEventMessage
import app.user.clearUserSession
import app.user.saveTokens
import cz.pridador.base.api.analytics.api.model.event.UserAnalyticsEvent
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.lib.identity.model.auth.data.AuthorizationResult
import cz.pridador.base.lib.identity.model.auth.data.TokenRequestResult
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import io.MultiActionFunction
import java.util.concurrent.CancellationException
import results.ResultMarker

/**
 * The class is itself a suspend function type, so callers invoke it directly with AuthResultParams
 * and get back a finish command, plus a pending request in the case of a deferred response.
 */
class AuthorizationResultHandler(
    private val userRepository: UserRepository,
    private val eventLogHelper: EventLogHelper,
    private val oAuthProvider: TokenListener,
    private val noticeSource: EventMessagePresenter,
    private val analyticsApiProvider: AnalyticsApiProvider,
    loginConfigurationProvider: Injectable,
    identityLocalRouter: ResultMarker,
) : suspend (AuthResultParams) -> Result<AuthorizationOutput> {

    /**
     * It is built from the two constructor arguments that are not kept as fields, and its only use
     * is the finishLogin call after a successful token exchange.
     */
    private val loginRouter = MultiActionFunction(loginConfigurationProvider, identityLocalRouter)

    /**
     * Exceptions are not caught here. They travel up to invoke, which turns them into a canceled
     * finish.
     */
    private suspend fun handleResult(params: AuthResultParams): AuthorizationOutput {
        // Only the Deferred branch fills the second field of AuthorizationOutput, passing its side
        // effect and request through unchanged. Every other path leaves that field null.
        return when (val response = params.response) {
            is AuthorizationResult.Error -> {
                when (response.error) {
                    // A state mismatch closes the flow as canceled without logging anything or
                    // showing the user a message.
                    AuthorizationResult.AuthorizationErrorType.STATE_MISMATCH -> {
                    }
                    else -> {
                        // For error value x and description y, the logged text is "Authorization
                        // request error: x. Error message: y". With no description, it is
                        // "Authorization request error: x.".
                        eventLogHelper.log(
                            EventLogParams(EventLogParams.Severity.WARNING)
                                .errorType(EventLogParams.ErrorType.GENERAL_LOGIN_FAIL_IDENTITY)
                                .clientMessage(
                                    "Authorization request error: ${response.error.value}.${
                                        response.errorDescription?.let {
                                            " ${"Error message: ${it}"}"
                                        } ?: ""
                                    }"
                                )
                        )
                        noticeSource.showMessage(ErrorEventMessage(LocalizedStrings.loginFailed, null))
                    }
                }
                AuthorizationOutput(FinishCommand(FinishCommandResult.CANCELED), null)
            }
            is AuthorizationResult.Success -> {
                // Only a successful authorization reaches the token exchange. It passes the
                // configuration URL along with the code, redirect URL, client credentials and
                // verifier taken from the response.
                when (val tokenResult = oAuthProvider.exchangeAuthorizationCode(
                    params.configurationUrl,
                    response.authorizationCode,
                    response.requestRedirectUrl,
                    response.clientId,
                    response.clientSecret,
                    response.codeVerifier
                )) {
                    is TokenRequestResult.Error -> {
                        when (tokenResult.error) {
                            // Both ID-token time errors tell the user to check the device date and
                            // time. Unlike other token errors, they are not logged.
                            TokenRequestResult.Error.ErrorType.ID_TOKEN_EXPIRED,
                            TokenRequestResult.Error.ErrorType.ID_TOKEN_ISSUED_AT_INVALID -> {
                                noticeSource.showMessage(ErrorEventMessage(ErrorMessages.checkDateTime, null))
                                AuthorizationOutput(FinishCommand(FinishCommandResult.CANCELED), null)
                            }
                            else -> {
                                eventLogHelper.log(
                                    EventLogParams(EventLogParams.Severity.WARNING)
                                        .errorType(EventLogParams.ErrorType.GENERAL_LOGIN_FAIL_IDENTITY)
                                        .clientMessage("Authorization token error: ${tokenResult.error.value}")
                                )
                                noticeSource.showMessage(ErrorEventMessage(LocalizedStrings.loginFailed, null))
                                AuthorizationOutput(FinishCommand(FinishCommandResult.CANCELED), null)
                            }
                        }
                    }
                    is TokenRequestResult.Success -> {
                        // The previous account's session is dropped before the new tokens are stored
                        if (params.switchAccount) {
                            userRepository.clearUserSession()
                        }
                        // Tokens are stored before finishLogin runs. If that Result is a failure,
                        // getOrThrow throws after the tokens have already been saved, and after
                        // the session has been cleared when switching accounts. invoke then
                        // reports a failed login without undoing these changes.
                        userRepository.saveTokens(tokenResult.tokens)
                        val (finishCommand, message) = loginRouter.finishLogin(params.redirect).getOrThrow()
                        // A success notice is shown only when finishLogin returned a message. A
                        // null message shows nothing.
                        message?.let { msg ->
                            noticeSource.showMessage(SuccessEventMessage(msg, null))
                        }
                        // Analytics are tracked only after routing succeeds, so a failing
                        // finishLogin records neither the switch nor the login event.
                        if (params.switchAccount) {
                            analyticsApiProvider.track(UserAnalyticsEvent.SwitchAccount)
                        } else {
                            analyticsApiProvider.track(UserAnalyticsEvent.Login)
                        }
                        // The router's finish command is returned unchanged, replacing the
                        // CANCELED command used on every failure path.
                        AuthorizationOutput(finishCommand, null)
                    }
                }
            }
            is AuthorizationResult.Cancelled -> AuthorizationOutput(FinishCommand(FinishCommandResult.CANCELED), null)
            is AuthorizationResult.Deferred -> AuthorizationOutput(response.sideEffect, response.request)
        }
    }

    override suspend fun invoke(params: AuthResultParams): Result<AuthorizationOutput> {
        // Every failure from handleResult, including one from getOrThrow on the finish-login
        // result, is turned into a CANCELED finish with a login-failed message, so the returned
        // Result is a success unless that fallback itself throws. A CancellationException is
        // rethrown instead and never reaches this fallback or the global handler.
        return runCatching { handleResult(params) }
            .onFailure {
                // Only non-cancellation failures are handed to the global handler before recovery.
                if (it !is CancellationException) {
                    // If no handler is registered, this call does nothing, but the recovery below
                    // still logs the error and cancels the flow.
                    ErrorHandlerHolder.handler?.invoke(it)
                } else {
                    throw it
                }
            }
            .recoverCatching { exception ->
                eventLogHelper.log(
                    EventLogParams(EventLogParams.Severity.ERROR)
                        .errorType(EventLogParams.ErrorType.GENERAL_LOGIN_IDENTITY)
                        .serverMessage(exception.message)
                )
                // This is the same login-failed message the error branches show, so the user
                // cannot tell a thrown exception from a reported error.
                noticeSource.showMessage(ErrorEventMessage(LocalizedStrings.loginFailed, null))
                // Recovery always yields a CANCELED finish with no pending request.
                AuthorizationOutput(FinishCommand(FinishCommandResult.CANCELED), null)
            }
    }
}
