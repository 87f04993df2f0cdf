/*
 * Resolves a logout status to an EndSessionResult and emits one session effect into the collector.
 * A cancelled, non-forced logout emits CancelledState and keeps the session. A deferred result
 * emits Deferred without clearing anything. Every other outcome, including errors, clears the
 * authorization locally, may show a success message, and emits Completed with the next navigation.
 */
package app.identity.logout

import app.auth.storage.clearAuthorization
import app.dependencies.ViewModelDependencies
import app.dispatch.parseUrl
import app.marker3.EmptyResult
import app.marker3.TaggedFailure
import app.marker3.TaggedSuccess
import app.navigation.calculateNextNavigation
import app.ui.message.SuccessEventMessage
import auth.callback.CallbackUrl
import cz.pridador.base.api.identity.navigation.model.LogoutReason
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.lib.identity.model.auth.data.EndSessionResult
import cz.pridador.base.utils.navigation.command.FinishCommand
import io.ktor.http.Url
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<SessionEffect>.endSessionFlow(dependencies: ViewModelDependencies, command: LogoutStatus) {
    // Only ResultToProcess and EndSession are handled; any other status throws
    // IllegalStateException.
    val endSessionResult = when (command) {
        is ResultToProcess -> when (val result = command.result) {
            is TaggedSuccess -> {
                // The tagged value must be a String URL, otherwise the cast throws. Handler
                // failures are rethrown by getOrThrow and escape the flow.
                val uri = Url.parseUrl(result.value as String)
                val callbackUrl = CallbackUrl(uri)
                CallbackResultHandler().handleCallback(
                    CallbackParams(command.stateToVerify, callbackUrl),
                ).getOrThrow()
            }

            is TaggedFailure -> EndSessionResult.Error(
                code = "result_error",
                message = result.exception.message,
                throwable = result.exception,
            )

            is EmptyResult -> EndSessionResult.Cancelled
        }

        is EndSession -> {
            val userTokens = (dependencies.userRepository.getAuthorizationState().value)
                .authorizedOrNull()
                ?.userTokens

            // With FORCED_WITH_ID_TOKEN_IGNORE the token is dropped, so no remote end-session page
            // is opened.
            val idToken = userTokens?.idToken?.takeIf {
                command.reason != LogoutReason.FORCED_WITH_ID_TOKEN_IGNORE
            }

            // Without tokens or an ID token, the result is Success with no network call, and the
            // flow goes straight to local cleanup.
            if (userTokens == null || idToken == null) {
                EndSessionResult.Success
            } else {
                val params = EndSessionParams(idToken, userTokens.configurationUrl)
                dependencies.endSessionUseCase.endSession(params).getOrThrow()
            }
        }

        else -> error("Unsupported logout status: $command")
    }

    // For forced reasons a Cancelled result still leads to cleanup. For example, a cancelled tab
    // under FORCED_OTHER emits Completed, while a non-forced reason emits CancelledState.
    val forceApiLogout = command.getLogoutReason() in setOf(
        LogoutReason.FORCED_AFTER_PASSWORD_CHANGE,
        LogoutReason.FORCED_OTHER,
        LogoutReason.FORCED_WITH_ID_TOKEN_IGNORE,
    )

    when (endSessionResult) {
        is EndSessionResult.Cancelled if !forceApiLogout -> {
            emit(CancelledState(FinishCommand()))
            return
        }

        is EndSessionResult.Deferred -> {
            emit(
                Deferred(
                    sideEffect = endSessionResult.sideEffect,
                    pendingStateToVerify = endSessionResult.stateToVerify,
                ),
            )
            return
        }

        else -> {}
    }

    // This call is not wrapped, so a failure here stops the flow before Completed is emitted.
    clearAuthorization(dependencies.userRepository)
    dependencies.dependencyHolder.primaryStore?.let {
        dependencies.eventPresenter.showMessage(SuccessEventMessage(it, null))
    }

    // A status with a result receiver just finishes instead of navigating onward.
    val sideEffect = if (command.isSilent()) {
        FinishCommand()
    } else {
        calculateNextNavigation(dependencies.featureFlags)
    }

    emit(Completed(sideEffect))
}
