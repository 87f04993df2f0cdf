/*
 * Holds a promotional banner as a kotlinx-serializable data class, built by copying fields from
 * the response banner.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data

import kotlinx.serialization.Serializable

@Serializable
data class ServicePromoBanner(
    val title: String,
    val description: String?,
    val imageUrl: String
) {
    /**
     * Copies each field unchanged; only description may be null.
     */
    constructor(response: cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.response.ServicePromoBanner) : this(
        title = response.title,
        description = response.description,
        imageUrl = response.imageUrl
    )
}
