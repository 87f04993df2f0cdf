/*
 * Fetches the contact list with a GET request through the client inherited from BaseApi and
 * decodes the body as Contacts. A ClientRequestException has its body read and leniently decoded
 * as ErrorMessageResponse with the JsonConfigurator settings. It is then rethrown as a repository
 * exception carrying the status, a message and the request URL. An unresolvable host becomes a
 * network-unavailable exception with code 0.
 */
package app.rpc

import api.request.BaseApi
import cz.pridador.base.api.contact.api.model.response.Contacts
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.plugins.ClientRequestException
import java.net.UnknownHostException
import kotlin.reflect.typeOf; import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request

class ContactsRepository(client: io.ktor.client.HttpClient) : BaseApi(client) {
    suspend fun fetchContacts(): Contacts {
        // Status codes whose handler may supply its own exception; none are registered for this call
        val errorHandlers = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        try {
            try {
                val request = io.ktor.client.request.HttpRequestBuilder()
                request.url("/services/restservice.svc/v4/contacts")
                request.method = io.ktor.http.HttpMethod.Get
                val response = io.ktor.client.statement.HttpStatement(request, httpClient).execute()
                // If typeOf throws, the TypeInfo carries only the Contacts class, with a null
                // Kotlin type.
                val kotlinType = try {
                    typeOf<Contacts>()
                } catch (e: Throwable) {
                    null
                }
                return response.call.bodyNullable(io.ktor.util.reflect.TypeInfo(Contacts::class, kotlinType)) as Contacts
            } catch (e: ClientRequestException) {
                val body = e.response.bodyAsText(Charsets.UTF_8)
                val json = kotlinx.serialization.json.Json(kotlinx.serialization.json.Json.Default, JsonConfigurator)
                // A body that is not valid error JSON yields null, so the message falls back to
                // the status description.
                val error = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), body)
                }.getOrNull()
                val handler = errorHandlers.firstOrNull { it.first == e.response.status.value }
                handler?.second?.let { throw it(e.response.status.description, body, error) }
                throw createApiRepositoryException(
                    e.response.status.value,
                    error?.message ?: e.response.status.description,
                    e.response.request.url.toString()
                )
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
