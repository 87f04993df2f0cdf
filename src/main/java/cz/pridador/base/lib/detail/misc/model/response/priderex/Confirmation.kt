/*
 * Serializable data class holding a title and description, both non-null strings.
 */
package cz.pridador.base.lib.detail.misc.model.response.priderex

import kotlinx.serialization.Serializable

@Serializable
data class Confirmation(
    val title: String,
    val description: String,
)
