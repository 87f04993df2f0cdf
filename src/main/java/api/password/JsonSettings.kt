/*
 * Acts as a block for configuring a kotlinx JSON builder: it enables lenient parsing, skips
 * unknown keys and leaves default values out when encoding.
 */
package api.password

import kotlinx.serialization.json.JsonBuilder

class JsonSettings(val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (kind) {
            0 -> builder.apply {
                isLenient = true
                ignoreUnknownKeys = true
                encodeDefaults = false
            }

            else -> builder.apply {
                isLenient = true
                ignoreUnknownKeys = true
                encodeDefaults = false
            }
        }
    }

    companion object {
        val DEFAULT = JsonSettings(0)
        val ALTERNATE = JsonSettings(1)
    }
}
