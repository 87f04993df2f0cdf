/*
 * News segment with its subscription state and a nullable parent id, compared by value as a data
 * class.
 */
package cz.pridador.base.api.user.web.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class NewsSegment(
    val name: String,
    val id: Int,
    val parentId: Int?,
    val subscribed: Boolean
)
