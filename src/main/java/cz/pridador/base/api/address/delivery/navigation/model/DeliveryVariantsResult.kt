/*
 * Serializable result pairing a delivery variant with the ids of its services.
 */
package cz.pridador.base.api.address.delivery.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryVariantsResult(val variant: Int, val servicesIds: List<Int>)
