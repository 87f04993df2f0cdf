package form

import io.ktor.http.Headers

/**
 * A single form part: a key, its value and its headers
 */
data class FormPart<T : Any> (val key: String, val value: T, val headers: Headers)
