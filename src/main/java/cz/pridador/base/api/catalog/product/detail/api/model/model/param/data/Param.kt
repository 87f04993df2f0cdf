/*
 * Serializable parameter that flattens a response parameter into its name plus a single
 * description string.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.param.data

import kotlinx.serialization.Serializable

@Serializable
data class Param(
    val name: String,
    val desc: String,
) {
    /**
     * Joins the value descriptions with ", ", so values "red" and "blue" give "red, blue"; an
     * empty value list gives an empty string.
     */
    constructor(param: cz.pridador.base.api.catalog.product.detail.api.model.model.param.response.Param) :
        this(param.name, param.values.takeIf { it.isNotEmpty() }?.joinToString(", ") { v -> v.desc } ?: "")
}
