/*
 * Holds one serializable producer suggestion: a name, an image URL that may be null, and required
 * navigation meta.
 */
package cz.pridador.base.search.model.response

import cz.pridador.base.utils.navigation.model.response.Meta
import kotlinx.serialization.Serializable

@Serializable
public data class ProducerSuggest(
    val name: String,
    val imgUrl: String?,
    val meta: Meta
)
