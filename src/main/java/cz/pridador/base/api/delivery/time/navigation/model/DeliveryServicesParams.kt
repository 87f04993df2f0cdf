/*
 * Serializable parameters for a delivery-services selection: integer delivery, group, zip and
 * variant ids plus the delivery name.
 */
package cz.pridador.base.api.delivery.time.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryServicesParams(
    val deliveryId: Int,
    val groupId: Int,
    val zipId: Int,
    val variantId: Int,
    val deliveryName: String,
) {
    companion object {
        /**
         * There are no default arguments, so callers must pass this zero value explicitly.
         */
        const val NOT_SET = 0
        const val TAG = "DeliveryServicesParams"
    }
}
