/*
 * Supplies JsonBuilder options for kotlinx.serialization through five shared instances. Each
 * variant, checked one by one, applies the same three settings, so the instances differ only in
 * their variant number.
 */
package app.shoppinglist2

import kotlinx.serialization.json.JsonBuilder

class JsonConfigurator(val variant: Int) : (JsonBuilder) -> Unit {
    override fun invoke(options: JsonBuilder) {
        when (variant) {
            0 -> {
                // With these settings unknown keys are skipped instead of failing, and lenient
                // parsing accepts input such as unquoted strings. With explicitNulls off, null
                // properties are left out when encoding and missing nullable ones decode as null.
                options.ignoreUnknownKeys = true
                options.isLenient = true
                options.explicitNulls = false
            }

            1 -> {
                options.ignoreUnknownKeys = true
                options.isLenient = true
                options.explicitNulls = false
            }

            2 -> {
                options.ignoreUnknownKeys = true
                options.isLenient = true
                options.explicitNulls = false
            }

            3 -> {
                options.ignoreUnknownKeys = true
                options.isLenient = true
                options.explicitNulls = false
            }

            else -> {
                options.ignoreUnknownKeys = true
                options.isLenient = true
                options.explicitNulls = false
            }
        }
    }

    companion object {
        @JvmField
        val plainJson: JsonConfigurator = JsonConfigurator(0)

        @JvmField
        val prettyJson: JsonConfigurator = JsonConfigurator(1)

        @JvmField
        val lenientJson: JsonConfigurator = JsonConfigurator(2)

        @JvmField
        val strictJson: JsonConfigurator = JsonConfigurator(3)

        @JvmField
        val compactJson: JsonConfigurator = JsonConfigurator(4)
    }
}
