@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.auth2

import app.auth.storage.UserSessionController
import app.flow13.InterceptorChain
import io.ktor.client.plugins.Sender
import vision.detector.ComparisonHelper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import cz.pridador.base.android.intercept.ui.activity.LogoutInterceptorActivity
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.user.common.api.model.UserTokens
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.utils.repository.AuthStatusInvalidException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A task wrapping the token refresh logic of [SessionRefreshInterceptor].
 *
 * Its captured state is passed in as constructor parameters:
 *
 *   - [container]      – the enclosing [SessionRefreshInterceptor] (provides
 *                         [SessionRefreshInterceptor.mutex], [SessionRefreshInterceptor.userRepository],
 *                         [SessionRefreshInterceptor.serverConfigRepository], [SessionRefreshInterceptor.refreshTokenProvider], etc.)
 *   - [fallback]       – the response used to build the fallback result.
 *   - [request]        – the request being processed.
 *   - [initialTokens]  – the [UserTokens] captured when the request was first sent, if any.
 *   - [session]        – the chain used to proceed with a request.
 *   - [sourceId]       – a label passed as 4th argument to [applyTokens].
 */
internal class TokenRefreshTask(
    private val container: SessionRefreshInterceptor,
    private val fallback: ResponseConverter,
    private val request: RequestBuilder,
    private val initialTokens: UserTokens?,
    private val session: Sender,
    private val sourceId: String,
){

    /**
     * Refreshes tokens if they are stale and retries the request.
     *
     * 1. If the two-factor check returns true, return the fallback response.
     * 2. Acquire [SessionRefreshInterceptor.mutex]; if no tokens are stored, return the fallback
     *    response; if the stored token differs from the captured [initialTokens], proceed with it applied.
     * 3. Otherwise invoke [SessionRefreshInterceptor.refreshTokenProvider].refreshSession() with a
     *    15000 ms timeout; log a warning and continue if it times out.
     * 4. Based on result: FAILED → proceed without tokens; SUCCESS, NONE or timeout → continue.
     * 5. If the user is authorized and the result was not SUCCESS, sync the user with a 15000 ms timeout
     *    (a timeout is logged as a warning and rethrown), close all connections, launch the logout
     *    activity (if the app is at least CREATED) and throw [AuthStatusInvalidException].
     * 6. Otherwise return the fallback response.
     */
    suspend operator fun invoke(lock: ByteArray): ResponseConverter {
        if (container.twoFactorRepository.check(lock)) {
            return InterceptorChain.fallbackResponse(fallback, request, lock)
        }

        // Refresh happens under the shared mutex, so concurrent requests that hit a stale token
        // wait here instead of each starting its own refresh.
        container.mutex.withLock {
            val currentTokens =
                (container.userRepository as UserSessionController).authorizationState
                    .value
                    .authorizedOrNull()
                    ?.userTokens
            // Another request refreshed the session while this one waited on the lock; the newer
            // access token is applied and the request is retried without refreshing again.
            if (currentTokens != null && currentTokens.accessToken != initialTokens?.accessToken) {
                applyTokens(
                    request = request,
                    userRepository = container.userRepository,
                    serverConfigRepository = container.serverConfigRepository,
                    obj = sourceId,
                    tokens = currentTokens
                )
                return session.execute(request)
            }
            // No stored tokens means nothing can be refreshed, so the lock is released and the
            // fallback response is returned below.
            if (currentTokens == null) {
                return@withLock
            }

            // A timeout yields null, which the result check treats like NONE, instead of hanging
            // while holding the mutex.
            val refreshResult = try {
                withTimeout(15000L) {
                    container.refreshTokenProvider.refreshSession()
                }
            } catch (e: TimeoutCancellationException) {
                container.eventLogHelper.log(
                    severity = EventLogParams.Severity.WARNING,
                    errorType = EventLogParams.ErrorType.GENERAL_BLOCKING_TIMEOUT_ERROR,
                    t = Exception(e)
                )
                null
            }

            val isRefreshSuccess = when (refreshResult) {
                // A FAILED refresh retries the request with tokens set to null, so it goes out
                // unauthenticated rather than failing.
                RefreshResult.FAILED -> {
                    applyTokens(
                        request = request,
                        userRepository = container.userRepository,
                        serverConfigRepository = container.serverConfigRepository,
                        obj = sourceId,
                        tokens = null
                    )
                    return session.execute(request)
                }

                RefreshResult.SUCCESS -> true
                RefreshResult.NONE, null -> false
            }

            // Authorization state is read again after the refresh, because the refresh itself can
            // change it; both conditions must hold to reach the logout path.
            if ((container.userRepository as UserSessionController).authorizationState.value.isAuthorized() && !isRefreshSuccess) {
                try {
                    // The user sync gets its own 15000 ms timeout; on timeout the warning is
                    // logged and the exception is rethrown, so the connection reset and logout
                    // below are skipped.
                    withContext(EmptyCoroutineContext) {
                        withTimeout(15000L) {
                            container.userRepository.syncUser()
                        }
                    }
                } catch (e: TimeoutCancellationException) {
                    container.eventLogHelper.log(
                        severity = EventLogParams.Severity.WARNING,
                        errorType = EventLogParams.ErrorType.GENERAL_BLOCKING_TIMEOUT_ERROR,
                        t = Exception(e)
                    )
                    throw e
                }

                // Open connections are closed before the logout activity starts and the request is
                // aborted with AuthStatusInvalidException.
                container.connectionManager.closeAllConnections()
                val context = container.logoutDialog.getContext()
                // The activity is only started while the process lifecycle is at least CREATED;
                // otherwise the exception is still thrown, just without the activity.
                if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    val intent = LogoutInterceptorActivity.initialIndex

                    context.startActivity(ComparisonHelper.createIntent(context, LogoutInterceptorActivity::class.java))
                }

                throw AuthStatusInvalidException()
            }
        }
        // Reached when no tokens are stored, or when the refresh succeeded, or when the user is
        // not authorized.
        return InterceptorChain.fallbackResponse(fallback, request, lock)
    }
}
