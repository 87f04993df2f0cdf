package app.ui2

import java.util.UUID

fun createRequest(): h.l {
    // Only the first of the three b71.h1_2.a() results is stored, in request.b.
    val max = b71.h1_2.a()
    b71.h1_2.a()
    val request = h.l()
    request.a = i.f_2.a
    b71.h1_2.a()
    // The second assignment replaces the first one.
    request.a = i.g_2.a
    request.b = max
    return request
}

/**
 * Generates a new random UUID in string form.
 */
fun randomUuid(): String = UUID.randomUUID().toString()
