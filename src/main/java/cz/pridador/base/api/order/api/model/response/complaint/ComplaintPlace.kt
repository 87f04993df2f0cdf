/*
 * Holds one complaint place decoded with kotlinx.serialization; the parcel locker ID and the
 * disabled flag may be null.
 */
package cz.pridador.base.api.order.api.model.response.complaint

import kotlinx.serialization.Serializable

@Serializable
data class ComplaintPlace(
    val branchId: Int,
    val name: String,
    val iconUrl: String,
    val parcelLockerId: Int?,
    val isDisabled: Boolean?,
)
