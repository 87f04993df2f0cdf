/*
 * Serializable parameter whose name and description are HTML text to be formatted, built from a
 * response parameter.
 */
package cz.pridador.base.api.product.detail.api.model.param.data

import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
data class Param(
    val name: HtmlToBeFormatted,
    val desc: HtmlToBeFormatted
) {
    /**
     * Joins value descriptions with a comma and space, so descriptions a and b give "a, b"; with
     * no values the description is empty.
     */
    constructor(param: cz.pridador.base.lib.product.detail.model.param.response.Param) : this(
        name = HtmlToBeFormatted(param.name),
        desc = HtmlToBeFormatted(
            param.values.takeIf { it.isNotEmpty() }?.joinToString(separator = ", ") { it.desc } ?: ""
        )
    )
}
