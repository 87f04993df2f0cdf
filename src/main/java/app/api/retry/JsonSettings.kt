package app.api.retry

import kotlinx.serialization.json.JsonBuilder

/**
 * Json builder configurations. Each of them ignores unknown keys, parses leniently and turns
 * explicit nulls off.
 */
object JsonSettings {

    /**
     * All four configurations hold identical settings, so changing one leaves the others
     * unchanged.
     */
    val defaultConfig: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
    }

    val lenientConfig: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
    }

    val strictConfig: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
    }

    val compactConfig: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
    }
}
