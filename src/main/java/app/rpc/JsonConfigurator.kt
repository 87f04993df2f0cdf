package app.rpc

import kotlinx.serialization.json.JsonBuilder

/** Json settings used when reading error responses. */
object JsonConfigurator : (JsonBuilder) -> Unit {
    /**
     * Applied to the Json builder used below to parse error bodies.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.explicitNulls = false
    }
}
