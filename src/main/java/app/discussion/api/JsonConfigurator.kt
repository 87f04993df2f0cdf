/*
 * Applies kotlinx.serialization settings to a JsonBuilder: unknown keys are ignored, lenient input
 * is accepted and nulls are omitted on encoding.
 */
package app.discussion.api

import kotlinx.serialization.json.JsonBuilder

class JsonConfigurator(
    @JvmField val variant: Int,
) : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        // Every branch sets the same values, so the default, permissive and lenient instances
        // configure a builder identically. With explicitNulls false, missing nullable fields also
        // decode as null.
        when (variant) {
            0 -> {
                jsonBuilder.ignoreUnknownKeys = true
                jsonBuilder.isLenient = true
                jsonBuilder.explicitNulls = false
            }

            1 -> {
                jsonBuilder.ignoreUnknownKeys = true
                jsonBuilder.isLenient = true
                jsonBuilder.explicitNulls = false
            }

            else -> {
                jsonBuilder.ignoreUnknownKeys = true
                jsonBuilder.isLenient = true
                jsonBuilder.explicitNulls = false
            }
        }
    }

    companion object {
        @JvmField
        val default = JsonConfigurator(0)

        @JvmField
        val permissive = JsonConfigurator(1)

        @JvmField
        val lenient = JsonConfigurator(2)
    }
}
