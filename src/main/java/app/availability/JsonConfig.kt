/*
 * Supplies the builder block for a kotlinx.serialization Json instance. It is passed as the second
 * argument of Json(from, builder) and sets three decoding options.
 */
package app.availability

import kotlinx.serialization.json.JsonBuilder

class JsonConfig(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (kind) {
            0 -> {
                // Keys that the model lacks are skipped, and relaxed JSON such as unquoted strings
                // is accepted.
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.explicitNulls = false
            }
            else -> {
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.explicitNulls = false
            }
        }
    }

    companion object {
        val JSON_DEFAULT = JsonConfig(0)
        val JSON_ALTERNATE = JsonConfig(1)
    }
}
