/*
 * Converts a response parameter into a serializable form whose name and description are both
 * wrapped as HTML still to be formatted.
 */
package cz.pridador.base.lib.product.detail.model.param.data

import cz.pridador.base.lib.product.detail.model.param.response.Param as ResponseParam
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
data class Param(
    val name: HtmlToBeFormatted,
    val desc: HtmlToBeFormatted,
) {
    /**
     * Value descriptions are joined with a comma and a space, so values "Red" and "Blue" give
     * "Red, Blue"; an empty values list gives an empty description.
     */
    constructor(param: ResponseParam) :
            this(
                name = HtmlToBeFormatted(param.name),
                desc = HtmlToBeFormatted(
                    param.values
                        .takeIf { it.isNotEmpty() }
                        ?.joinToString(", ") { it.desc }
                        .orEmpty(),
                ),
            )
}
