/*
 * Configures a kotlinx Json builder to ignore unknown keys, parse leniently and not require
 * explicit nulls.
 */
package app.feedback

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.isLenient = true
        jsonBuilder.explicitNulls = false
    }
}
