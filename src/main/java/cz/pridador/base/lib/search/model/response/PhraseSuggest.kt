/*
 * Serializable search suggestion that holds only a single phrase string for kotlinx.serialization.
 */
package cz.pridador.base.lib.search.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PhraseSuggest(
    val phrase: String
)
