/*
 * Configures a kotlinx.serialization JsonBuilder to skip unknown keys, accept lenient input and
 * omit null properties.
 */
package app.subscription2

import kotlinx.serialization.json.JsonBuilder

object JsonSettings : (JsonBuilder) -> Unit {
    override fun invoke(input: JsonBuilder) {
        val jsonConfig = input
        jsonConfig.ignoreUnknownKeys = true
        jsonConfig.isLenient = true
        jsonConfig.explicitNulls = false
    }
}
