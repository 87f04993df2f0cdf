package app.rpc

import api.request.BaseApi
import cz.pridador.base.api.contact.api.model.response.Contacts
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.plugins.ClientRequestException
import java.net.UnknownHostException
import kotlin.reflect.typeOf; import io.ktor.client.request.url

class ContactsRepository(client: io.ktor.client.HttpClient) : BaseApi(client) {
    suspend fun fetchContacts(): Contacts {
        // Status codes whose handler may supply its own exception; none are registered for this call
        val errorHandlers = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        // The outer try also catches host-lookup failures raised by the request itself, not only
        // by the error handling.
        try {
            try {
                val request = io.ktor.client.request.HttpRequestBuilder()
                request.url("/services/restservice.svc/v4/contacts")
                request.e(io.ktor.http.HttpMethod.Get)
                val response = io.ktor.client.statement.HttpStatement(request, client).execute()
                // If the type can't be resolved, null is passed and decoding relies on the class
                // alone.
                val kotlinType = try {
                    typeOf<Contacts>()
                } catch (e: Throwable) {
                    null
                }
                return response.c0().a(qc1.a_2(Contacts::class, kotlinType)) as Contacts
            } catch (e: ClientRequestException) {
                val body = te1.a_2.e(e.a, te1.b_2.a)
                val json = kotlinx.serialization.json.Json(kotlinx.serialization.json.Json.Default, JsonConfigurator)
                // An unparsable or unexpected error body yields null instead of throwing, so the
                // message falls back below.
                val error = runCatching {
                    json.c(ErrorMessageResponse.serializer(), body)
                }.getOrNull()
                // The list is empty, so this never matches and the generic exception is always
                // thrown.
                val handler = errorHandlers.firstOrNull { it.first == e.a.f().a }
                handler?.second?.let { throw it(e.a.f().b, body, error) }
                throw createApiRepositoryException(
                    e.a.f().a,
                    error?.message ?: e.a.f().b,
                    te1.a_2.L(e.a).url.h
                )
            }
        } catch (e: UnknownHostException) {
            // DNS failure is reported as no connection, with code 0.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
