/*
 * Maps a complaint place from the API response. Its id is taken from the response's branchId
 * rather than a field named id.
 */
package cz.pridador.base.api.order.api.model.data.complaint

import cz.pridador.base.api.order.api.model.response.complaint.ComplaintPlace as ComplaintPlaceResponse

data class ComplaintPlace(
    val id: Int,
    val name: String,
    val iconUrl: String,
    val parcelLockerId: Int?,
    val isDisabled: Boolean
) {
    /**
     * A missing isDisabled in the response is read as false. parcelLockerId stays nullable and
     * passes through unchanged.
     */
    constructor(response: ComplaintPlaceResponse) : this(
        id = response.branchId,
        name = response.name,
        iconUrl = response.iconUrl,
        parcelLockerId = response.parcelLockerId,
        isDisabled = response.isDisabled ?: false,
    )
}
