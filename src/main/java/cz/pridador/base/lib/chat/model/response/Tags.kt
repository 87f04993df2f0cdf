/*
 * Serializable wrapper that carries a list of Tag objects in its items field.
 */
package cz.pridador.base.lib.chat.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Tags(
    val items: List<Tag>
)
