/*
 * Domain model of a complaint place, built by copying the fields of the serialized response type.
 */
package cz.pridador.base.lib.order.complaint.guide.model.place.data

data class Place(
    val id: Int,
    val name: String,
    val iconUrl: String
) {
    constructor(response: cz.pridador.base.lib.order.complaint.guide.model.place.response.Place) : this(
        id = response.branchId,
        name = response.name,
        iconUrl = response.iconUrl
    )
}
