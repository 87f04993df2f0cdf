/*
 * Pairs the required delivery variant list with a nullable services list that uses the same item
 * type.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryvariants.response

import kotlinx.serialization.Serializable

@Serializable
class DeliveryVariants(
	val availableVariants: List<DeliveryVariant>,
	val availableServices: List<DeliveryVariant>?,
)
