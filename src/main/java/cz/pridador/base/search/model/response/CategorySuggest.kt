/*
 * Serializable category suggestion with a name, an optional image URL and navigation metadata.
 */
package cz.pridador.base.search.model.response

import cz.pridador.base.utils.navigation.model.response.Meta
import kotlinx.serialization.Serializable

@Serializable
data class CategorySuggest(
    val name: String,
    val imgUrl: String?,
    val meta: Meta,
)
