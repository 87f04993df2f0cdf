package app.subscription2

import kotlinx.serialization.json.JsonBuilder as i_2

object JsonSettings : (i_2) -> Unit {
    override fun invoke(input: i_2) {
        val jsonConfig = input
        // These three flags are set on every config passed in, overwriting earlier values.
        jsonConfig.ignoreUnknownKeys = true
        jsonConfig.isLenient = true
        jsonConfig.explicitNulls = false
    }
}
