/*
 * Serializable response model holding a single suggested phrase string.
 */
package cz.pridador.base.api.search.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PhraseSuggest(
    val phrase: String,
)
