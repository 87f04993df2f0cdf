/*
 * Supplies the JsonBuilder settings that the fetchers pass as builderAction when they create Json
 * instances. Variant 0 runs jsonConfigA and any other value runs jsonConfigB, and both set the
 * same three flags.
 */
package app.http3

import kotlinx.serialization.json.JsonBuilder

class JsonConfigurator(private val variant: Int) : Function1<JsonBuilder, Unit> {

    override fun invoke(builder: JsonBuilder) {
        when (variant) {
            0 -> builder.jsonConfigA()
            else -> builder.jsonConfigB()
        }
    }

    private fun JsonBuilder.jsonConfigA() {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
    }

    private fun JsonBuilder.jsonConfigB() {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
    }

    companion object {
        val JSON_CONFIG = JsonConfigurator(0)
        val JSON_CONFIG_ALT = JsonConfigurator(1)
    }
}
