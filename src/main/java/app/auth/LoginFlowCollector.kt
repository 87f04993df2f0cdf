/*
 * Drives one login attempt for a redirect state and emits its progress to the collector. It
 * resolves the server URI and discovery configuration, then obtains an authorization result
 * according to the state's type. It then emits a homepage-preloader marker, passes the result with
 * the state's redirect settings to the result handler, and emits the side effect that comes back.
 */
package app.auth

import app.dispatch.AuthUri
import app.marker3.EmptyResult
import app.marker3.ErrorResult
import app.marker3.UriResult
import app.payment.afterorder.ScopeHolder
import app.ui2.parseAuthUri
import app.uri.toAuthUri
import cz.pridador.base.api.analytics.api.model.event.UserAnalyticsEvent
import cz.pridador.base.lib.identity.model.auth.data.AuthorizationResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ScopeHolder.LoginFlowCollector(
    state: RedirectState,
    collector: FlowCollector<FlowStateBase>
) {
    val serverUri = serverUrlProvider.getServerUrl().toAuthUri()
    // This is fetched up front, even when a login URI or a deferred callback means its endpoint
    // goes unused.
    val configuration = discoveryClient.fetchConfiguration(serverUri)
    val authResult: Result<AuthorizationResult> = when (state) {
        is InitLogin -> {
            // A login URI marks a QR login: the event is tracked and its embedded target becomes
            // the endpoint. For "x?uri=abc", indexOf gives 2, so the substring starts at 6 and
            // yields "abc".
            val endpoint = if (state.loginUri != null) {
                analyticsProvider.trackEvent(UserAnalyticsEvent.QrLogin)
                // Skip past "uri" and the separator character that follows it
                state.loginUri.substring(state.loginUri.indexOf("uri") + 4).toAuthUri()
            } else {
                configuration.authorizationEndpoint
            }

            // Side effects emitted during authorization carry no pending request; only the final
            // emission after result handling supplies one.
            authorizationInteractor.authorize(
                AuthParams(
                    acrValue = "regLink:mobileApp_registration",
                    promptLogin = state.switchAccount,
                    authUri = endpoint,
                    onSideEffect = {
                        collector.emit(
                            SideEffectToExecute(
                                sideEffect = it,
                                isCancellable = state.isCancellable,
                                pendingAuthorizationRequest = null
                            )
                        )
                    }
                )
            )
        }

        is SocialLogin -> authorizationInteractor.authorize(
            AuthParams(
                acrValue = state.socialLoginType.acrValue,
                promptLogin = false,
                authUri = configuration.authorizationEndpoint,
                onSideEffect = {
                    collector.emit(
                        SideEffectToExecute(
                            sideEffect = it,
                            isCancellable = state.isRedirectRequired(),
                            pendingAuthorizationRequest = null
                        )
                    )
                }
            )
        )

        is DeferredAuthorizationCode -> {
            // A URI result goes through the callback handler. An empty result counts as
            // cancellation. An error is wrapped as a successful Error result, so it still reaches
            // the result handler instead of being thrown.
            when (val uriResult = state.authorizationCodeUriResult) {
                is UriResult -> authorizationCallbackHandler.handleCallback(
                    SideEffectParams(
                        authorizationRequest = state.authorizationRequest,
                        callbackUrl = AuthUri.parseAuthUri(uriResult.value),
                        onSideEffect = {
                            collector.emit(
                                SideEffectToExecute(
                                    sideEffect = it,
                                    isCancellable = state.isCancellable,
                                    pendingAuthorizationRequest = null
                                )
                            )
                        }
                    )
                )

                is EmptyResult -> Result.success(AuthorizationResult.Cancelled)
                is ErrorResult -> Result.success(
                    AuthorizationResult.Error(
                        state.authorizationRequest,
                        AuthorizationResult.AuthorizationErrorType.UNKNOWN,
                        "Authorization code URI result was an error. Error: ${uriResult.exception.message}",
                        null
                    )
                )
            }
        }
    }

    // Emitted after authorization finishes and before the result handler runs.
    collector.emit(HomepagePreloaderObserved)

    // getOrThrow rethrows any failure from the authorization step or from result handling, which
    // ends the flow without the final emission.
    val output = resultHandler.handleAuthorization(
        AuthResultParams(
            serverUri = serverUri.singleUri,
            authResult = authResult.getOrThrow(),
            redirectParams = state.getRedirectParams(),
            switchAccount = state.isRedirectEnabled()
        )
    ).getOrThrow()
    // Only this emission passes the handler's pending request to the collector; cancellability
    // comes from the state, which is false for social login.
    collector.emit(
        SideEffectToExecute(
            sideEffect = output.sideEffect,
            isCancellable = state.isRedirectRequired(),
            pendingAuthorizationRequest = output.request
        )
    )
}
