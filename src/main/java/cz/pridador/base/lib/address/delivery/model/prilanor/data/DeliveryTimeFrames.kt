/*
 * Pairs an optional virtual time frame with a list of delivery time frames, each converted from
 * the response model.
 */
package cz.pridador.base.lib.address.delivery.model.prilanor.data

data class DeliveryTimeFrames(
    val virtualTimeFrame: VirtualTimeFrame?,
    val timeframes: List<DeliveryTimeFrame>
) {
    /**
     * A null response list becomes an empty list, and a null virtual frame stays null.
     */
    constructor(
        response: cz.pridador.base.lib.address.delivery.model.prilanor.response.DeliveryTimeFrames
    ) : this(
        virtualTimeFrame = response.virtualTimeframe?.let(::VirtualTimeFrame),
        timeframes = response.timeframes?.map(::DeliveryTimeFrame) ?: emptyList()
    )
}
