/*
 * Serializable request payload that bundles the delivery, zip, payment, group and variant ids with
 * a list of service ids.
 */
package cz.pridador.base.lib.delivery.time.model.prilanor.request

import kotlinx.serialization.Serializable

@Serializable
public data class DeliveryHoursRequest(
    val deliveryId: Int,
    val zipId: Int,
    val paymentId: Int,
    val groupId: Int,
    val variantId: Int,
    val servicesIds: List<Int>,
)
