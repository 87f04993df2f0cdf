/*
 * Converts a whole delivery-variants response into data form by mapping each list entry and the
 * optional zip code.
 */
package cz.pridador.base.lib.delivery.time.model.deliveryvariants.data

import cz.pridador.base.api.delivery.time.api.model.data.DeliverySuggest

data class DeliveryVariants(
    val deliveryVariants: List<DeliveryVariant>,
    val zipCode: DeliverySuggest?
) {
    /**
     * A null zip code in the response stays null instead of being converted.
     */
    constructor(response: cz.pridador.base.lib.delivery.time.model.deliveryvariants.response.DeliveryVariants) : this(
        deliveryVariants = response.deliveryVariants.map(::DeliveryVariant),
        zipCode = response.zipCode?.let(::DeliverySuggest)
    )
}
