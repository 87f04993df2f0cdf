/*
 * Serializable banner content: required title and image URL, optional description.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.response

import kotlinx.serialization.Serializable

@Serializable
class ServicePromoBanner(
    val title: String,
    val description: String?,
    val imageUrl: String
)
