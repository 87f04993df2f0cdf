/*
 * Serializable response model for a producer suggestion: name, optional image URL and navigation
 * metadata.
 */
package cz.pridador.base.api.search.api.model.response

import cz.pridador.base.utils.navigation.model.response.Meta
import kotlinx.serialization.Serializable

@Serializable
data class ProducerSuggest(
    val name: String,
    val imgUrl: String?,
    val meta: Meta,
)
