package cz.pridador.eshop.delivery.time.model.prilanor.request

import kotlinx.serialization.Serializable

/**
 * Request for available delivery hours.
 */
@Serializable
data class DeliveryHoursRequest(
    val deliveryId: Int,      // id of delivery
    val zipId: Int,           // id of zip
    val paymentId: Int,       // id of payment
    val groupId: Int,         // id of group
    val variantId: Int,       // id of variant
    val servicesIds: List<Int>// ids of services
)
