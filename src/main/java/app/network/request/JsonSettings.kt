/*
 * Lenient JSON settings that ignore unknown keys and omit explicit nulls.
 */
package app.network.request

import kotlinx.serialization.json.JsonBuilder

internal val JsonSettings: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
    explicitNulls = false
}
