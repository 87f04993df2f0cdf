/*
 * Serializable record of a delivery variant, where the zip ID and description may be null.
 */
package cz.pridador.base.api.delivery.time.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryVariantsResult(
    val deliveryVariantId: Int,
    val deliveryId: Int,
    val zipId: Int?,
    val variantDesc: String?
)
