/*
 * Serializable result that carries a list of integer delivery service ids.
 */
package cz.pridador.base.api.delivery.time.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryServicesResult(
    val deliveryServicesIds: List<Int>,
)
