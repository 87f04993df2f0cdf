package form

import io.ktor.http.Headers

/**
 * A builder that collects keys and values as form parts
 */
class FormBuilder {
    /**
     * Parts keep insertion order. Repeated keys add separate parts, all with empty headers.
     */
    private val parts = ArrayList<FormPart<*>>()

    fun addString(key: String, value: String) {
        parts += FormPart(key, value, Headers.Empty)
    }

    fun addNumber(key: String, value: Number) {
        parts += FormPart(key, value, Headers.Empty)
    }
}
