/*
 * Supplies JsonBuilder configuration as a reusable object. The class implements the builder-action
 * function type, so an instance can be passed directly to Json(...), and the companion exposes one
 * shared instance per variant number.
 */
package app.payment.api

import kotlinx.serialization.json.JsonBuilder

class JsonSettings(
    private val variant: Int
) : (JsonBuilder) -> Unit {

    override fun invoke(settings: JsonBuilder) {
        // Every branch, else included, sets the same three flags, so the chosen variant does not
        // change the resulting parser.
        when (variant) {
            0 -> {
                // Unknown keys are skipped and relaxed syntax is accepted; with explicitNulls off,
                // null properties are omitted when encoding and missing nullable fields decode as
                // null.
                settings.ignoreUnknownKeys = true
                settings.isLenient = true
                settings.explicitNulls = false
            }
            1 -> {
                settings.ignoreUnknownKeys = true
                settings.isLenient = true
                settings.explicitNulls = false
            }
            2 -> {
                settings.ignoreUnknownKeys = true
                settings.isLenient = true
                settings.explicitNulls = false
            }
            3 -> {
                settings.ignoreUnknownKeys = true
                settings.isLenient = true
                settings.explicitNulls = false
            }
            4 -> {
                settings.ignoreUnknownKeys = true
                settings.isLenient = true
                settings.explicitNulls = false
            }
            else -> {
                settings.ignoreUnknownKeys = true
                settings.isLenient = true
                settings.explicitNulls = false
            }
        }
    }

    companion object {
        /**
         * Instances hold only an immutable variant number, so one object can serve every Json(...)
         * call.
         */
        val VARIANT_0 = JsonSettings(0)
        val VARIANT_1 = JsonSettings(1)
        val VARIANT_2 = JsonSettings(2)
        val VARIANT_3 = JsonSettings(3)
        val VARIANT_4 = JsonSettings(4)
        val VARIANT_5 = JsonSettings(5)
    }
}
