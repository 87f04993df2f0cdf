/*
 * Exchanges login credentials for tokens and turns the outcome into a navigation side effect.
 * invoke chooses the token request by login type. handleTokenResult maps token errors to user
 * messages and refreshes to get an ID token when the first success lacks one. It then gives the
 * tokens to the user repository and asks the login router where to go. Error results show a
 * message and end with a canceled finish command.
 */
package app.login

import app.config.LoginConfigurationProvider
import app.errors.ErrorMessages
import app.eventlog.EventLogHelper
import app.identity.Login2LocalRouter
import app.localization4.LocalizedStrings
import app.logging.DebugLogHelper
import app.oauth.OAuthProvider
import app.resource.LocalizedText
import app.resource.fromString
import app.router.auth.UserRepository
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessagePresenter
import app.ui.message.SuccessEventMessage
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.lib.identity.model.auth.data.TokenRequestResult
import cz.pridador.base.lib.identity.model.auth.data.TokenRequestResult.Error.ErrorType.ID_TOKEN_EXPIRED
import cz.pridador.base.lib.identity.model.auth.data.TokenRequestResult.Error.ErrorType.ID_TOKEN_ISSUED_AT_INVALID
import cz.pridador.base.lib.identity.model.auth.data.TokenRequestResult.Error.ErrorType.INVALID_GRANT
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import io.MultiActionFunction

internal class PerformLoginUseCase(
    private val userRepository: UserRepository,
    private val eventLogHelper: EventLogHelper,
    private val oAuthProvider: OAuthProvider,
    private val noticeSource: EventMessagePresenter,
    loginConfigurationProvider: LoginConfigurationProvider,
    identityLocalRouter: Login2LocalRouter,
    private val debugLogHelper: DebugLogHelper,
) : suspend (RedirectProvider) -> Result<SideEffect> {

    /**
     * Only finishLogin is called on this, and it returns a Result holding the side effect paired
     * with optional success text.
     */
    private val loginRouter = MultiActionFunction(loginConfigurationProvider, identityLocalRouter)

    /**
     * runCatching wraps the token request and handleTokenResult, so any thrown exception,
     * including the one from getOrThrow below, ends in the branch that logs an identity error,
     * shows the generic failure text and cancels.
     */
    override suspend fun invoke(params: RedirectProvider): Result<SideEffect> = runCatching {
        // As a when expression this must cover every RedirectProvider subtype, so a new login type
        // won't compile until it gets a branch here.
        val tokenRequestResult = when (params) {
            is PasswordLoginParams -> oAuthProvider.runRequestWithTimeout(params.username, params.password)
            is FederatedLoginParams -> oAuthProvider.runBlockingWithTimeout(params.additionalParams)
        }

        handleTokenResult(params, tokenRequestResult)
    }.catchAndPrint {
        eventLogHelper.logEvent(
            EventLogParams(EventLogParams.Severity.ERROR)
                .errorType(EventLogParams.ErrorType.GENERAL_LOGIN_IDENTITY)
                .serverMessage(it.message)
        )
        noticeSource.showMessage(ErrorEventMessage(LocalizedStrings.loginFailed, null))
        FinishCommand(FinishCommandResult.CANCELED)
    }

    private suspend fun handleTokenResult(
        params: RedirectProvider,
        tokenRequestResult: TokenRequestResult
    ): SideEffect {
        // Mutable because a Success without an ID token is replaced by the refresh result further
        // down.
        var finalResult = tokenRequestResult

        if (finalResult is TokenRequestResult.Error) {
            val errorText = when(finalResult.error) {
                ID_TOKEN_EXPIRED,
                ID_TOKEN_ISSUED_AT_INVALID -> {
                    debugLogHelper.d(TAG, "catchAndPrint", "Invalid device clock")
                    ErrorMessages.checkDateTime
                }
                // Only locked-account grants match here; any other INVALID_GRANT falls to else.
                // For "User is locked for 15 minutes" the regex captures 15, giving the locked
                // message, a space and the wait message for "15". A missing or too-large number
                // leaves the locked message alone.
                INVALID_GRANT if finalResult.errorDescription?.contains("User is locked") == true -> {
                    debugLogHelper.d(TAG, "catchAndPrint", "User locked")

                    // Lock duration in minutes, if the description states one
                    val waitMinutes = finalResult.errorDescription
                        ?.let { Regex("\\b(\\d+)\\s+minute(s)?\\b").find(it) }
                        ?.groups
                        ?.get(1)
                        ?.value
                        ?.toIntOrNull()

                    if (waitMinutes != null) {
                        ErrorMessages.accountLocked + LocalizedText.fromString(" ") + ErrorMessages.waitMinutes(waitMinutes.toString())
                    } else {
                        ErrorMessages.accountLocked
                    }
                }
                else -> {
                    // Gives a suffix such as ", description: bad request" when the server sent a
                    // description, and an empty suffix otherwise.
                    val errorDescription = finalResult.errorDescription?.let { ", description: $it" } ?: ""

                    eventLogHelper.logEvent(
                        EventLogParams(EventLogParams.Severity.WARNING)
                            .errorType(EventLogParams.ErrorType.GENERAL_LOGIN_FAIL_IDENTITY)
                            .serverMessage("Failed to retrieve tokens. Error: ${finalResult.error}$errorDescription")
                    )
                    LocalizedStrings.loginFailed
                }
            }

            noticeSource.showMessage(ErrorEventMessage(errorText, null))
            return FinishCommand(FinishCommandResult.CANCELED)
        }

        // The refresh result replaces the original whether it succeeds or fails.
        if (finalResult is TokenRequestResult.Success && finalResult.tokens.idToken == null) {
            finalResult = oAuthProvider.refreshTokens(finalResult.tokens)

            if (finalResult is TokenRequestResult.Error) {
                eventLogHelper.logEvent(
                    EventLogParams(EventLogParams.Severity.WARNING)
                        .errorType(EventLogParams.ErrorType.GENERAL_LOGIN_FAIL_IDENTITY)
                        .serverMessage("Failed to refresh token to retrieve idToken. Error: $finalResult")
                )

                // Clock errors reuse the date and time hint, and every other refresh error falls
                // back to the generic failure text.
                val message = when (finalResult.error) {
                    ID_TOKEN_EXPIRED,
                    ID_TOKEN_ISSUED_AT_INVALID -> ErrorMessages.checkDateTime
                    else -> null
                }
                noticeSource.showMessage(ErrorEventMessage(message ?: LocalizedStrings.loginFailed, null))
                return FinishCommand(FinishCommandResult.CANCELED)
            }
        }

        // Every Error result has returned by now, so the cast expects Success. Tokens are stored
        // before routing, so if finishLogin fails, onLogin has already run when the catch branch
        // runs.
        userRepository.onLogin((finalResult as TokenRequestResult.Success).tokens)

        val redirectParams = params.getRedirectParams()
        val (sideEffect, snackBar) = loginRouter.finishLogin(redirectParams).getOrThrow()

        // A success notice appears only when the router supplied text for one.
        snackBar?.also {
            noticeSource.showMessage(SuccessEventMessage(it, null))
        }

        return sideEffect
    }

    private companion object {
        const val TAG = "PerformLoginUseCase"
    }
}
