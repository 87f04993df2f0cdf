/*
 * Configures a kotlinx.serialization JsonBuilder as a one-argument function, so an instance can be
 * handed to code that expects a builder block. Every kind applies the same three settings,
 * including kinds outside 0 to 2: unknown keys are ignored, lenient parsing is on and null
 * properties are not written. The companion holds four instances, with kinds 0 to 3.
 */
package app.delivery.payment3

import kotlinx.serialization.json.JsonBuilder

class JsonConfigurator(private val kind: Int) : Function1<JsonBuilder, Unit> {

    override fun invoke(json: JsonBuilder) {
        // The kind only picks a branch, and all four branches set identical flags, so the
        // resulting Json behaves the same for any kind.
        when (kind) {
            0 -> {
                json.ignoreUnknownKeys = true
                json.isLenient = true
                json.explicitNulls = false
            }
            1 -> {
                json.ignoreUnknownKeys = true
                json.isLenient = true
                json.explicitNulls = false
            }
            2 -> {
                json.ignoreUnknownKeys = true
                json.isLenient = true
                json.explicitNulls = false
            }
            else -> {
                json.ignoreUnknownKeys = true
                json.isLenient = true
                json.explicitNulls = false
            }
        }
    }

    companion object {
        val first = JsonConfigurator(0)
        val second = JsonConfigurator(1)
        val third = JsonConfigurator(2)
        /**
         * Kind 3 matches no listed case and takes the else branch.
         */
        val fourth = JsonConfigurator(3)
    }
}
