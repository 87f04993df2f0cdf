/*
 * Serializable parameters for a delivery-variant selection: delivery and group ids plus the
 * delivery name, with no variant field.
 */
package cz.pridador.base.api.delivery.time.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryVariantsParams(
    val deliveryId: Int,
    val groupId: Int,
    val deliveryName: String,
) {
    companion object {
        /**
         * This marker is -1, unlike the NOT_SET of 0 in DeliveryServicesParams.
         */
        const val VARIANT_NOT_SET = -1
        const val TAG = "DeliveryVariantsParams"
    }
}
