package app.availability

import api.request.BaseApi; import io.ktor.client.request.url

class AvailabilityChecker(httpClient: io.ktor.client.HttpClient) : BaseApi(httpClient) {

    // Every result is cached per nickname, negative ones included
    val cache = LinkedHashMap<String, Boolean>()

    suspend fun isAvailable(nickname: String): Boolean {
        // A cached false returns here too, so a taken nickname is never rechecked.
        cache[nickname]?.let { return it }

        val method = io.ktor.http.HttpMethod.Head
        val request = io.ktor.client.request.HttpRequestBuilder()
        request.e(method)
        request.url(nickname)
        request.c.n("Accept", bc1.g_2.f.toString())
        request.b = method
        val response = io.ktor.client.statement.HttpStatement(request, httpClient).execute() as io.ktor.client.statement.HttpResponse

        val available = wd.e_2.M(response.f())

        cache[nickname] = available
        // The result is stored before returning, so a repeated nickname skips the request, even
        // when the answer was false.
        return available
    }
}
