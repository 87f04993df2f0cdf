/*
 * Kotlinx-serializable record of a warranty claim update; only the claim key and created string
 * are non-nullable.
 */
package cz.pridador.base.api.order.api.model.data

import kotlinx.serialization.Serializable

@Serializable
public data class WarrantyClaimUpdatedEvent(
    val warrantyClaimKey: String,
    val webWarrantyClaimId: String?,
    val created: String,
    val severity: Int?,
    val message: String?,
)
