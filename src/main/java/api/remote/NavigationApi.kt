/*
 * Loads the main navigation over HTTP, either for a visitor or for a logged-in user, through the
 * Ktor client from BaseApi. Both methods send a GET request with the current server's URL as the
 * eshopUrl query parameter and decode the response body into their navigation model. When the
 * client raises ClientRequestException, the error body is read and matched against per-status
 * handlers, and otherwise turned into an exception by createApiRepositoryException. An
 * UnknownHostException becomes NetworkConnectionUnavailable.
 */
package api.remote

import cz.pridador.base.api.user.web.api.model.response.AuthorizedUserNavigation
import cz.pridador.base.api.user.web.api.model.response.UnauthorizedUserNavigation
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import api.request.BaseApi
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import java.net.UnknownHostException
import kotlinx.serialization.json.Json
import servers.currentServer
import serverconfig.ServerConfigRepository

/**
 * Navigation API
 */
internal class NavigationApi(
  httpClient: HttpClient,
  private val serverConfig: ServerConfigRepository
) : BaseApi(httpClient) {

  /**
   * Loads the main navigation for a visitor (unauthorized user).
   */
  suspend fun getVisitorNavigation(
  ): UnauthorizedUserNavigation? {
    // Status-code specific error mappers; none are registered for this endpoint
    val errorHandlers =
      emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()

    // The outer try catches only UnknownHostException, so a failed host lookup maps to
    // NetworkConnectionUnavailable(0), while exceptions thrown from the inner catch pass through
    // unchanged.
    return try {
      try {
        val httpResponse = httpClient.get {
          url("/api/visitors/{visitorId}/mainNavigation")
          // The server config is read on every call, so changing the current server affects the
          // next request.
          parameter("eshopUrl", serverConfig.currentServer().serverConfig.url)
        }
        httpResponse.body<cz.pridador.base.api.user.web.api.model.response.UnauthorizedUserNavigation>()
      } catch (e: ClientRequestException) {
        // The body is read once as UTF-8 text, so it can be parsed and also passed raw to a
        // handler.
        val responseBody = e.response.bodyAsText(Charsets.UTF_8)
        val json = Json { ignoreUnknownKeys = true }
        // runCatching turns a parse failure, such as a plain-text or empty body, into null, so the
        // HTTP error is still reported; ignoreUnknownKeys tolerates extra fields.
        val errorResponse = runCatching {
          json.decodeFromString(ErrorMessageResponse.serializer(), responseBody)
        }.getOrNull()
        // The first pair whose status matches wins, and a pair with a null handler falls through;
        // with the empty list here, nothing ever matches.
        errorHandlers.firstOrNull { it.first == e.response.status.value }?.second?.let { handler ->
          throw handler(e.response.status.description, responseBody, errorResponse)
        }
        // The message falls back to the status description, so a 404 with an unparseable body
        // reports "Not Found".
        throw createApiRepositoryException(
          e.response.status.value,
          errorResponse?.message ?: e.response.status.description,
          e.response.request.url.toString(),
        )
      }
    } catch (e: UnknownHostException) {
      throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    }
  }

  /**
   * Loads the main navigation for the logged-in user.
   */
  suspend fun getUserNavigation(
  ): AuthorizedUserNavigation? {
    // Status-code specific error mappers; none are registered for this endpoint
    val errorHandlers =
      emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()

    // Same error mapping as the visitor call: host lookup failures become
    // NetworkConnectionUnavailable(0).
    return try {
      try {
        val httpResponse = httpClient.get {
          url("/api/users/{userId}/mainNavigation")
          parameter("eshopUrl", serverConfig.currentServer().serverConfig.url)
        }
        httpResponse.body<cz.pridador.base.api.user.web.api.model.response.AuthorizedUserNavigation>()
      } catch (e: ClientRequestException) {
        val responseBody = e.response.bodyAsText(Charsets.UTF_8)
        val json = Json { ignoreUnknownKeys = true }
        // A null result just means the generic status description is used below.
        val errorResponse = runCatching {
          json.decodeFromString(ErrorMessageResponse.serializer(), responseBody)
        }.getOrNull()
        errorHandlers.firstOrNull { it.first == e.response.status.value }?.second?.let { handler ->
          throw handler(e.response.status.description, responseBody, errorResponse)
        }
        throw createApiRepositoryException(
          e.response.status.value,
          errorResponse?.message ?: e.response.status.description,
          e.response.request.url.toString(),
        )
      }
    } catch (e: UnknownHostException) {
      throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    }
  }
}
