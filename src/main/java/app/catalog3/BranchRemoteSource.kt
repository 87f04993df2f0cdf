/*
 * Fetches branch data over Ktor: city branches for optional coordinates by GET, and a hierarchical
 * parameter list by POSTing a filter. Both calls share one error path. A 4xx
 * ClientRequestException has its body read and leniently decoded as ErrorMessageResponse. An
 * optional per-status factory may then build the error to throw. Otherwise
 * createApiRepositoryException gets the status code, the server message or the status description,
 * and the request URL. A DNS failure becomes NetworkConnectionUnavailable, and other failures
 * propagate unchanged.
 */
package app.catalog3

import api.request.BaseApi
import cz.pridador.base.lib.catalog.model.param.request.HierarchicalFilter
import cz.pridador.base.lib.catalog.model.param.response.CityBranches
import cz.pridador.base.lib.catalog.model.param.response.HierarchicalParamList
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

class BranchRemoteSource(
    client: HttpClient,
) : BaseApi(client) {
    suspend fun getCityBranches(
        latitude: Double?,
        longitude: Double?,
    ): CityBranches {
        // Status codes mapped to custom exception factories; none are registered for this call
        val errorMappers = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        // The outer try covers both the request and the error handling in the inner catch.
        try {
            try {
                // Ktor's parameter skips null values, so a null latitude or longitude is left out
                // of the query string rather than sent as text.
                return httpClient.get("/api/branches/v1/cityBranches") {
                    parameter("latitude", latitude)
                    parameter("longitude", longitude)
                }.body<CityBranches>()
            } catch (clientRequestException: ClientRequestException) {
                val response = clientRequestException.response
                val errorBody = response.bodyAsText(Charsets.UTF_8)
                val json = Json(Json.Default, JsonOptions.VARIANT_0)
                // Any body that does not match ErrorMessageResponse yields null. For example, a
                // 404 with an HTML body gives null, and the message falls back to the status
                // description "Not Found".
                val errorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), errorBody)
                }.getOrNull()
                // The first pair whose code equals the status wins; with no matching pair, or a
                // pair holding a null factory, control falls through to the generic exception.
                val errorMapper = errorMappers.firstOrNull { it.first == response.status.value }?.second
                if (errorMapper != null) {
                    throw errorMapper(response.status.description, errorBody, errorResponse)
                }
                throw createApiRepositoryException(
                    response.status.value,
                    errorResponse?.message ?: response.status.description,
                    response.request.url.toString(),
                )
            }
        } catch (unknownHostException: UnknownHostException) {
            // Only DNS resolution failures are translated here; timeouts, refused connections and
            // ServerResponseException for 5xx responses leave this method as thrown.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

    suspend fun getHierarchicalParamList(
        filter: HierarchicalFilter?,
    ): HierarchicalParamList {
        // Status codes mapped to custom exception factories; none are registered for this call
        val errorMappers = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        try {
            try {
                return httpClient.post {
                    method = HttpMethod.Post
                    url("/services/restservice.svc/v1/hierarchicalFilter")
                    setBody(filter)
                }.body<HierarchicalParamList>()
            } catch (clientRequestException: ClientRequestException) {
                val response = clientRequestException.response
                val errorBody = response.bodyAsText(Charsets.UTF_8)
                // VARIANT_1 applies the same settings as VARIANT_0, so error bodies decode the
                // same way for both endpoints.
                val json = Json(Json.Default, JsonOptions.VARIANT_1)
                val errorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), errorBody)
                }.getOrNull()
                val errorMapper = errorMappers.firstOrNull { it.first == response.status.value }?.second
                if (errorMapper != null) {
                    throw errorMapper(response.status.description, errorBody, errorResponse)
                }
                throw createApiRepositoryException(
                    response.status.value,
                    errorResponse?.message ?: response.status.description,
                    response.request.url.toString(),
                )
            }
        } catch (unknownHostException: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
