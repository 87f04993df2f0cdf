/*
 * Groups delivery variants and services, converting each response item through the DeliveryVariant
 * response constructor.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryvariants.data

import cz.pridador.base.lib.address.delivery.model.deliveryvariants.response.DeliveryVariants as DeliveryVariantsResponse

data class DeliveryVariants(
    val availableVariants: List<DeliveryVariant>,
    val availableServices: List<DeliveryVariant>
) {

    /**
     * A null services list from the response becomes an empty list, so availableServices is never
     * null.
     */
    constructor(
        response: DeliveryVariantsResponse
    ) : this(
        response.availableVariants.map { DeliveryVariant(it) },
        response.availableServices?.map { DeliveryVariant(it) } ?: listOf()
    )

}
