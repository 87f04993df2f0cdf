/*
 * Supplies the builder settings for the Json instances that decode error bodies in ChatApi. An
 * instance works as a JsonBuilder lambda, so it can be passed straight to the Json(from,
 * builderAction) factory. Both branches enable ignoreUnknownKeys and isLenient and turn off
 * explicitNulls.
 */
package app.chat.api

import kotlinx.serialization.json.JsonBuilder

/**
 * Builder configuration for the Json instance that parses error responses.
 */
public class JsonConfig(private val variant: Int) : Function1<JsonBuilder, Unit> {

    override fun invoke(builder: JsonBuilder) {
        // Variant 0 takes the first branch and any other value takes the second; both set
        // identical options.
        when (variant) {
            0 -> {
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.explicitNulls = false
            }
            else -> {
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.explicitNulls = false
            }
        }
    }

    public companion object {

        /**
         * Shared instances: initChat uses primary and rateChat uses secondary.
         */
        public val primary: JsonConfig = JsonConfig(variant = 0)

        public val secondary: JsonConfig = JsonConfig(variant = 1)
    }
}
