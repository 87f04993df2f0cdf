package app.availability

import api.request.BaseApi

class AvailabilityChecker(httpClient: ib1.c_2) : BaseApi(httpClient) {

    // Every result is cached per nickname, negative ones included
    val cache = LinkedHashMap<String, Boolean>()

    suspend fun isAvailable(nickname: String): Boolean {
        // A cached false returns here too, so a taken nickname is never rechecked.
        cache[nickname]?.let { return it }

        val method = bc1.f0_2.g
        val request = wb1.d_2()
        request.e(method)
        wb1.e_2.a(request, nickname)
        request.c.n("Accept", bc1.g_2.f.toString())
        request.b = method
        val response = yb1.j_2(request, httpClient).c() as yb1.b_2

        val available = wd.e_2.M(response.f())

        cache[nickname] = available
        // The result is stored before returning, so a repeated nickname skips the request, even
        // when the answer was false.
        return available
    }
}
