/*
 * A serializable wrapper holding one HTML string that still awaits formatting.
 */
package cz.pridador.base.utils.text.format.model.data

import kotlinx.serialization.Serializable

@Serializable
data class HtmlToBeFormatted(
    val text: String
)
