/*
 * Sets Json builder options: skip unknown keys, accept lenient input, omit default-valued
 * properties when encoding.
 */
package catalog.repository

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurator : (JsonBuilder) -> Unit {

    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.encodeDefaults = false
    }
}
