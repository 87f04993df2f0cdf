/*
 * Holds a product's availability in serializable form, built from a catalog response by keeping
 * its state text and mapping its type and display index.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.api.product.api.model.data.AvailabilityType
import kotlinx.serialization.Serializable

@Serializable
data class ProductAvailability(
    val availability: String,
    val isAvailable: Boolean,
    val displayType: AvailabilityType
) {

    /**
     * Only response type 0 counts as available, so a type of 1 gives false.
     */
    constructor(response: cz.pridador.base.api.catalog.api.model.response.ProductAvailability) : this(
        availability = response.state,
        isAvailable = response.type == 0,
        // An unknown display type index falls back to IN_STOCK
        displayType = AvailabilityType.entries.getOrNull(response.displayType) ?: AvailabilityType.IN_STOCK
    )
}
