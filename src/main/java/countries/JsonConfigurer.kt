/*
 * Supplies parsing options as a function on a JsonBuilder, so an instance can be passed directly
 * as the builder action of Json(...).
 */
package countries

import kotlinx.serialization.json.JsonBuilder

/**
 * Configures the [kotlinx.serialization.json.Json] instance used to parse error bodies.
 */
class JsonConfigurer(@JvmField val mode: Int) : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        // Both branches set identical options: unknown keys are ignored, lenient syntax is
        // accepted, and absent nullable fields decode as null.
        when (mode) {
            0 -> {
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
        @JvmField
        val lenient = JsonConfigurer(0)

        @JvmField
        val relaxed = JsonConfigurer(1)
    }
}
