package app.rpc

import kotlinx.serialization.json.JsonBuilder as i_2

/** Json settings used when reading error responses. */
object JsonConfigurator : (i_2) -> Unit {
    /**
     * Applied to the Json builder used below to parse error bodies.
     */
    override fun invoke(builder: i_2) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.explicitNulls = false
    }
}
