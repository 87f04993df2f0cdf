/*
 * Deserializable response pairing an optional virtual time frame with an optional list of delivery
 * time frames; either may be null.
 */
package cz.pridador.base.lib.address.delivery.model.prilanor.response

import kotlinx.serialization.Serializable

@Serializable
class DeliveryTimeFrames(
    val virtualTimeframe: VirtualTimeFrame?,
    val timeframes: List<DeliveryTimeFrame>?,
)
