/*
 * Supplies JsonBuilder configuration blocks as prebuilt companion instances, usable wherever
 * Json(from) expects a builder lambda. Every kind applies the same three settings, including the
 * else branch that kind 4 reaches.
 */
package app.fetch2

import kotlinx.serialization.json.JsonBuilder

class JsonConfigBlock(val kind: Int) :
    Function1<JsonBuilder, Unit> {

    override fun invoke(builder: JsonBuilder) = when (kind) {
        0 -> {
            // Unknown keys are skipped and lenient parsing accepts unquoted values. With
            // explicitNulls off, missing nullable fields decode as null and null properties are
            // left out on encode.
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.explicitNulls = false
        }
        1 -> {
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.explicitNulls = false
        }
        2 -> {
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.explicitNulls = false
        }
        3 -> {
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

    companion object {
        @JvmField
        val FirstJsonSettings = JsonConfigBlock(0)

        @JvmField
        val SecondJsonSettings = JsonConfigBlock(1)

        @JvmField
        val ThirdJsonSettings = JsonConfigBlock(2)

        @JvmField
        val FourthJsonSettings = JsonConfigBlock(3)

        @JvmField
        val FifthJsonSettings = JsonConfigBlock(4)
    }
}
