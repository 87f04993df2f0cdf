/*
 * A Json builder block that ignores unknown keys, accepts lenient syntax and skips encoding null
 * properties.
 */
package app.feedback.data

import kotlinx.serialization.json.JsonBuilder

public object JsonSettings : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.explicitNulls = false
    }
}
