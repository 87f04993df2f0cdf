/*
 * Configures a JsonBuilder according to an index and is passed as the builder lambda to Json(...),
 * as ApiRequestExecutor does with CONFIG_0. Every index, including any not listed, which falls to
 * else, applies the same three settings.
 */
package api.remote

import kotlinx.serialization.json.JsonBuilder

class JsonConfigurer(val index: Int) : (JsonBuilder) -> Unit {
    companion object {
        /**
         * Index 0 has no branch of its own and is handled by else.
         */
        val CONFIG_0 = JsonConfigurer(0)
        val CONFIG_1 = JsonConfigurer(1)
        val CONFIG_2 = JsonConfigurer(2)
        val CONFIG_3 = JsonConfigurer(3)
        val CONFIG_4 = JsonConfigurer(4)
    }

    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            // ignoreUnknownKeys skips fields the model lacks, isLenient accepts loosely quoted
            // input, and explicitNulls = false lets absent nullable fields decode as null.
            when (index) {
                1 -> {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }

                2 -> {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }

                3 -> {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }

                4 -> {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }

                else -> {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }
            }
        }
    }
}
