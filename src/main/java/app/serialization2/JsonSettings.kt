/*
 * Configures a kotlinx.serialization JsonBuilder; both kinds ignore unknown keys, parse leniently
 * and omit explicit nulls, so DEFAULT_JSON and LENIENT_JSON give identical settings.
 */
package app.serialization2

import kotlinx.serialization.json.JsonBuilder

class JsonSettings(@JvmField val kind: Int) : Function1<JsonBuilder, Unit> {
    /**
     * Mutates the given builder in place, so an instance can serve as a Json builder block.
     */
    override fun invoke(json: JsonBuilder) {
        when (kind) {
            0 -> {
                json.ignoreUnknownKeys = true
                json.isLenient = true
                json.explicitNulls = false
            }
            else -> {
                json.ignoreUnknownKeys = true
                json.isLenient = true
                json.explicitNulls = false
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_JSON = JsonSettings(0)

        @JvmField
        val LENIENT_JSON = JsonSettings(1)
    }
}
