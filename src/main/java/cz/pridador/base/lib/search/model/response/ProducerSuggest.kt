/*
 * Holds one producer suggestion decoded by kotlinx.serialization: a name, an optional image URL
 * and navigation metadata.
 */
package cz.pridador.base.lib.search.model.response

import cz.pridador.base.utils.navigation.model.response.Meta
import kotlinx.serialization.Serializable

@Serializable
data class ProducerSuggest(
    val name: String,
    val imgUrl: String?,
    val meta: Meta,
)
