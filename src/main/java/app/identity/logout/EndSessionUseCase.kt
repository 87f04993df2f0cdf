/*
 * Runs an OpenID Connect end-session request. It fetches the discovery configuration from the
 * token's server URL and builds the end-session URL with id_token_hint, post_logout_redirect_uri
 * and a fresh state. That URL is opened through the auth tab router, and the returned callback is
 * handed to CallbackResultHandler along with the same state. Any exception along the way becomes
 * an Error result with code "unknown" instead of a failed Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.identity.logout

import app.auth.token.AbstractAuthTabRouter
import app.auth.token.ServerUrlProvider
import errorhandling.ErrorHandlerHolder
import app.identity.auth.OpenIdDiscoveryClient
import cz.pridador.base.lib.identity.model.auth.data.EndSessionResult
import io.ktor.http.URLBuilder
import io.ktor.http.Url

class EndSessionUseCase(
    private val identityConfigurationRepository: OpenIdDiscoveryClient,
    private val oAuthConfigurationProvider: ServerUrlProvider,
    private val presenter: AbstractAuthTabRouter,
) : suspend (EndSessionParams) -> Result<EndSessionResult> {

    private val callbackResultHandler = CallbackResultHandler()
    
    suspend fun endSession(params: EndSessionParams): Result<EndSessionResult> {
        return runCatching {
            runCatching {
                val openIdConfiguration = identityConfigurationRepository.fetchConfiguration(
                    Url(params.serverConfigUrl)
                )

                val postLogoutRedirectUrl = Url(oAuthConfigurationProvider.lazyRedirectUrl.value)
                // A new state is generated for each request; the handler compares it with the
                // state in the redirect.
                val stateToVerify = ErrorHandlerHolder.stateGenerator().next()
                // Appending keeps any query parameters already present on the discovered endpoint.
                val endSessionUrl = URLBuilder(openIdConfiguration.endSessionEndpoint.toString()).apply {
                    parameters.append("id_token_hint", params.idToken)
                    parameters.append("post_logout_redirect_uri", postLogoutRedirectUrl.toString())
                    parameters.append("state", stateToVerify)
                }.build()
                val callbackResult = presenter.openAuthTab(endSessionUrl, postLogoutRedirectUrl)
                // getOrThrow sends a handler failure into the enclosing catch, which turns it into
                // the "unknown" Error.
                callbackResultHandler.handleCallback(CallbackParams(stateToVerify, callbackResult))
                    .getOrThrow()
            }.getOrElse { throwable ->
                EndSessionResult.Error("unknown", throwable.message, throwable)
            }
        }
    }

    override suspend fun invoke(params: EndSessionParams): Result<EndSessionResult> = endSession(params)
}
