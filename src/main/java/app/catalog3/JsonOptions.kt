/*
 * Supplies configuration functions for kotlinx.serialization Json builders. Each instance is a
 * function over JsonBuilder, so it can be passed straight to Json(from, builderAction), as
 * BranchRemoteSource does. Eight shared instances exist, keyed by index, and every branch of
 * invoke, including else, sets the same three options.
 */
package app.catalog3

import kotlinx.serialization.json.JsonBuilder

class JsonOptions(
    private val index: Int,
) : (JsonBuilder) -> Unit {
    companion object {
        val VARIANT_0 = JsonOptions(0)
        val VARIANT_1 = JsonOptions(1)
        val VARIANT_2 = JsonOptions(2)
        val VARIANT_3 = JsonOptions(3)
        val VARIANT_4 = JsonOptions(4)
        val VARIANT_5 = JsonOptions(5)
        val VARIANT_6 = JsonOptions(6)
        val VARIANT_7 = JsonOptions(7)
    }

    /**
     * explicitNulls = false decodes absent nullable fields as null and omits nulls when encoding.
     * isLenient accepts unquoted keys and strings. ignoreUnknownKeys drops fields the model lacks
     * instead of failing.
     */
    override fun invoke(builder: JsonBuilder) {
        when (index) {
            0 -> builder.apply {
                explicitNulls = false
                isLenient = true
                ignoreUnknownKeys = true
            }
            1 -> builder.apply {
                explicitNulls = false
                isLenient = true
                ignoreUnknownKeys = true
            }
            2 -> builder.apply {
                explicitNulls = false
                isLenient = true
                ignoreUnknownKeys = true
            }
            3 -> builder.apply {
                explicitNulls = false
                isLenient = true
                ignoreUnknownKeys = true
            }
            4 -> builder.apply {
                explicitNulls = false
                isLenient = true
                ignoreUnknownKeys = true
            }
            5 -> builder.apply {
                explicitNulls = false
                isLenient = true
                ignoreUnknownKeys = true
            }
            6 -> builder.apply {
                explicitNulls = false
                isLenient = true
                ignoreUnknownKeys = true
            }
            else -> builder.apply {
                explicitNulls = false
                isLenient = true
                ignoreUnknownKeys = true
            }
        }
    }
}
