package cz.pridador.eshop.delivery.time.model.prilanor.data

/**
 * Data object containing information about available delivery time frames / slots.
 */
data class DeliveryTimeFrames(
    val data: List<DeliveryTimeFrame>?,     // available delivery time frames / slots and their data
    val deliveryInfoText: String?           // delivery info text
) {
    /**
     * Construct data object from response object.
     */
    constructor(response: cz.pridador.eshop.delivery.time.model.prilanor.response.DeliveryTimeFrames) : this(
        data = response.data?.map { DeliveryTimeFrame(it) },
        deliveryInfoText = response.deliveryInfoText
    )
}
