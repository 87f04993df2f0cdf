/*
 * Talks to an OpenID-style authorization service through the HttpClient handed to BaseApi. It
 * fetches the discovery document and maps it into an OpenIdConfiguration, fetches a JWK set, and
 * posts form-encoded token requests. Both GET calls share one error path: a ClientRequestException
 * goes to throwApiError, which throws an ApiRepositoryException built from the error body, and an
 * UnknownHostException becomes NetworkConnectionUnavailable. Token requests instead try to read a
 * TokenResponse from the error body before rethrowing.
 */
package app.fetch2

import api.request.BaseApi
import app.identity.auth.OpenIdConfiguration
import cz.pridador.base.lib.identity.model.auth.request.TokenRequest
import cz.pridador.base.lib.identity.model.auth.response.AuthServiceDiscovery
import cz.pridador.base.lib.identity.model.auth.response.JwkSet
import cz.pridador.base.lib.identity.model.auth.response.TokenResponse
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.accept
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.Url
import kotlinx.serialization.json.Json
import java.net.UnknownHostException

internal class AuthServiceClient(
    httpClient: HttpClient,
) : BaseApi(httpClient) {
    suspend fun getAuthorizationServiceConfiguration(url: Url): OpenIdConfiguration =
        try {
            // The inner try maps HTTP client errors, and the outer one maps a failed host lookup.
            // throwApiError returns Nothing, so the try expression still has the type
            // OpenIdConfiguration.
            try {
                val discovery: AuthServiceDiscovery = httpClient.get(url).body<AuthServiceDiscovery>()
                // Each endpoint string is wrapped in Url. Only end_session_endpoint is optional
                // and becomes null when absent.
                OpenIdConfiguration(
                    authorizationEndpointUri = Url(discovery.authorization_endpoint),
                    tokenEndpointUri = Url(discovery.token_endpoint),
                    endSessionEndpointUri = discovery.end_session_endpoint?.let { Url(it) },
                    issuerUri = Url(discovery.issuer),
                    supportedAlgorithms = discovery.id_token_signing_alg_values_supported,
                    jwksEndpoint = Url(discovery.jwks_uri),
                )
            } catch (e: ClientRequestException) {
                throwApiError(e)
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }

    suspend fun getJwkSet(url: Url): JwkSet =
        try {
            try {
                httpClient.get(url).body<JwkSet>()
            } catch (e: ClientRequestException) {
                throwApiError(e)
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }

    /**
     * grant_type and client_id are always sent, and every other field is appended only when it is
     * non-null.
     */
    suspend fun requestToken(request: TokenRequest, url: Url): TokenResponse {
        val parameters =
            Parameters.build {
                append("grant_type", request.grantType)
                append("client_id", request.clientId)
                request.authorizationCode?.let { append("code", it) }
                request.redirectUrl?.let { append("redirect_uri", it.toString()) }
                request.clientSecret?.let { append("client_secret", it) }
                request.scope?.let { append("scope", it) }
                request.refreshToken?.let { append("refresh_token", it) }
                request.codeVerifier?.let { append("code_verifier", it) }
                // Entries with null values are skipped. Parameters.build appends values, so a key
                // that is already present, such as scope, ends up with two values.
                request.additionalParameters?.forEach { (key, value) ->
                    value?.let { append(key, it) }
                }
            }

        // preparePost only builds the statement. The request is sent when body is read below.
        val statement =
            httpClient.preparePost(url) {
                accept(ContentType.Application.Json)
                setBody(FormDataContent(parameters))
            }

        return try {
            statement.body<TokenResponse>()
        } catch (e: ClientRequestException) {
            // The error response body may still hold a token response.
            val response =
                try {
                    // Any failure to decode the error body as a TokenResponse yields null, and
                    // then the original exception is rethrown unchanged.
                    e.response.body<TokenResponse>()
                } catch (ignored: Throwable) {
                    null
                }
            response ?: throw e
        }
    }

    private suspend fun throwApiError(
        e: ClientRequestException,
    ): Nothing {
        val rawJson = e.response.bodyAsText()

        // ignoreUnknownKeys lets error bodies with extra fields still decode. Non-JSON bodies make
        // runCatching return null instead of throwing.
        val json = Json { ignoreUnknownKeys = true }
        val parsed =
            runCatching {
                json.decodeFromString(ErrorMessageResponse.serializer(), rawJson)
            }.getOrNull()

        val statusEvent =
            emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
                .firstOrNull { it.first == e.response.status.value }
        statusEvent?.second?.let { onOnError ->
            throw onOnError(e.response.status.description, rawJson, parsed)
        }

        // The message falls back to the status description when nothing was parsed or the message
        // is null. For example, a 401 response with a plain-text body gives
        // createApiRepositoryException(401, "Unauthorized", requestUrl).
        throw createApiRepositoryException(e.response.status.value, parsed?.message ?: e.response.status.description, e.response.request.url.toString())
    }
}
