/*
 * Pairs a response object with the type info expected for it.
 */
package http

import io.ktor.util.reflect.TypeInfo

data class HttpResponseContainer(
    val expectedType: TypeInfo,
    val response: Any
)
