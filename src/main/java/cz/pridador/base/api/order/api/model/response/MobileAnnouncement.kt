/*
 * Serializable announcement made of a title and a content text.
 */
package cz.pridador.base.api.order.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class MobileAnnouncement(
    val title: String,
    val content: String
)
