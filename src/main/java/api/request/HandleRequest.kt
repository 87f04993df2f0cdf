package api.request

import app.catalog3.JsonOptions
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

/**
 * Sends the request [block] builds on this API's client and decodes the body as [T], with the
 * error handling the API classes share (see app.catalog3.BranchRemoteSource): a 4xx response goes
 * to the first of [errorMappers] registered for its status code, else to
 * createApiRepositoryException with the server's message (or the HTTP reason phrase); a host that
 * cannot be resolved is reported as NetworkConnectionUnavailable.
 */
suspend inline fun <reified T> BaseApi.handleRequest(
    errorMappers: List<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>,
    block: HttpClient.() -> HttpResponse,
): T {
    try {
        try {
            return httpClient.block().body<T>()
        } catch (clientRequestException: ClientRequestException) {
            val response = clientRequestException.response
            val errorBody = response.bodyAsText(Charsets.UTF_8)
            // A body that is not an ErrorMessageResponse yields null rather than masking the HTTP
            // error with a parse failure.
            val errorResponse = runCatching {
                Json(Json.Default, JsonOptions.VARIANT_0).decodeFromString(ErrorMessageResponse.serializer(), errorBody)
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
