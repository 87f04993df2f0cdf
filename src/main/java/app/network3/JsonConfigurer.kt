/*
 * Json settings that tolerate unknown keys, lenient syntax and absent nulls.
 */
package app.network3

import kotlinx.serialization.json.JsonBuilder

internal val JsonConfigurer: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
    explicitNulls = false
}
