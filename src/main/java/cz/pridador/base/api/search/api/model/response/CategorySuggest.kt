/*
 * Serializable category suggestion with a name, an optional image URL and navigation Meta.
 */
package cz.pridador.base.api.search.api.model.response

import cz.pridador.base.utils.navigation.model.response.Meta
import kotlinx.serialization.Serializable

@Serializable
data class CategorySuggest(
    val name: String,
    val imgUrl: String?,
    val meta: Meta,
)
