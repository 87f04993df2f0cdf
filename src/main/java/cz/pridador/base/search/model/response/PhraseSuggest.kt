/*
 * Serializable response item wrapping one suggested search phrase string.
 */
package cz.pridador.base.search.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PhraseSuggest(
    val phrase: String,
)
