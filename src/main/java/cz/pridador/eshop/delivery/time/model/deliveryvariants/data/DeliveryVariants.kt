/*
 * Data-layer list of delivery variants with an optional suggested zip code.
 */
package cz.pridador.eshop.delivery.time.model.deliveryvariants.data

data class DeliveryVariants(
    val deliveryVariants: List<DeliveryVariant>,
    var zipCode: DeliverySuggest?,
) {
    /**
     * Converts each variant; a null zipCode stays null.
     */
    constructor(response: cz.pridador.eshop.delivery.time.model.deliveryvariants.response.DeliveryVariants) : this(
        response.deliveryVariants.map { DeliveryVariant(it) },
        response.zipCode?.let { DeliverySuggest(it) }
    )
}
