/*
 * Holds one warranty claim update for kotlinx serialization; the web id, severity and message may
 * be null.
 */
package cz.pridador.base.api.order.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class WarrantyClaimUpdatedEvent(
    val warrantyClaimKey: String,
    val webWarrantyClaimId: String?,
    val created: String,
    val severity: Int?,
    val message: String?,
)
