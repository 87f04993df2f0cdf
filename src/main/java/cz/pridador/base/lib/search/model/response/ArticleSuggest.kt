/*
 * Serializable search suggestion for an article, carrying its title and URL as plain strings.
 */
package cz.pridador.base.lib.search.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ArticleSuggest(
    val title: String,
    val url: String
)
