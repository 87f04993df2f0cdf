/*
 * Serializable form of a place decoded by kotlinx.serialization, then converted into the
 * data-layer Place.
 */
package cz.pridador.base.lib.order.complaint.guide.model.place.response

import kotlinx.serialization.Serializable

@Serializable
data class Place(
    val branchId: Int,
    val name: String,
    val iconUrl: String,
)
