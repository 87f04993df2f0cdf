/*
 * Serializable article suggestion carrying a title and its target URL.
 */
package cz.pridador.base.api.search.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ArticleSuggest(
    val title: String,
    val url: String,
)
