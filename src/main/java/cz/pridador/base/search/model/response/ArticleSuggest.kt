/*
 * Serializable response item with an article's title and URL.
 */
package cz.pridador.base.search.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ArticleSuggest(
    val title: String,
    val url: String,
)
