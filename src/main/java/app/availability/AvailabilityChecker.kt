/*
 * Checks whether a nickname is reachable by sending a HEAD request with the nickname used as the
 * URL. Each answer is stored, so later calls for the same nickname return without network access.
 */
package app.availability

import api.request.BaseApi; import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.isSuccess

class AvailabilityChecker(httpClient: io.ktor.client.HttpClient) : BaseApi(httpClient) {

    // Every result is cached per nickname, negative ones included
    val cache = LinkedHashMap<String, Boolean>()

    suspend fun isAvailable(nickname: String): Boolean {
        cache[nickname]?.let { return it }

        val method = io.ktor.http.HttpMethod.Head
        val request = io.ktor.client.request.HttpRequestBuilder()
        request.method = method
        request.url(nickname)
        request.headers.append("Accept", ContentType.Any.toString())
        request.method = method
        val response = io.ktor.client.statement.HttpStatement(request, httpClient).execute()

        // Only a 2xx final status counts as available; 404, 500 and any other non-2xx code count
        // as unavailable.
        val available = response.status.isSuccess()

        cache[nickname] = available
        return available
    }
}
