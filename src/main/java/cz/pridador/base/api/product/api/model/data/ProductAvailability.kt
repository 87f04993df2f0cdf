/*
 * Builds the serializable availability model from an availability response, copying the state text
 * and deriving the flag and the display type.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.api.product.api.model.response.ProductAvailability as ProductAvailabilityResponse
import kotlinx.serialization.Serializable

@Serializable
public data class ProductAvailability(
    val availability: String,
    val isAvailable: Boolean,
    val displayType: AvailabilityType
) {
    /**
     * isAvailable is true only when type is 0; displayType is picked by ordinal position, so -1 or
     * an index past the last entry yields IN_STOCK.
     */
    public constructor(response: ProductAvailabilityResponse) : this(
        availability = response.state,
        isAvailable = response.type == 0,
        displayType = AvailabilityType.entries.getOrNull(response.displayType) ?: AvailabilityType.IN_STOCK // IN_STOCK as default
    )
}
