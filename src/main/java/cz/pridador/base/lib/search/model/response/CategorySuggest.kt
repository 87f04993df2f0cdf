/*
 * Serializable category suggestion with a name, an image URL that may be null, and navigation
 * Meta.
 */
package cz.pridador.base.lib.search.model.response

import cz.pridador.base.utils.navigation.model.response.Meta
import kotlinx.serialization.Serializable

@Serializable
data class CategorySuggest(
    val name: String,
    val imgUrl: String?,
    val meta: Meta
)
