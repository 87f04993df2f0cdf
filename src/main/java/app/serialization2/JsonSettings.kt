package app.serialization2

import kotlinx.serialization.json.JsonBuilder as i_2

class JsonSettings(@JvmField val kind: Int) : Function1<i_2, Unit> {
    override fun invoke(json: i_2) {
        // Both kinds set the same flags, so DEFAULT_JSON and LENIENT_JSON configure json
        // identically.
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
