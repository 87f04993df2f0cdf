/*
 * Copies the name and icon URL from a category availability response into a domain model, field
 * for field.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.lib.catalog.model.product.response.CategoryAvailability as CategoryAvailabilityResponse

public data class CategoryAvailability(
    val name: String,
    val iconUrl: String,
) {

    constructor(
        response: CategoryAvailabilityResponse,
    ) : this(
        name = response.name,
        iconUrl = response.iconUrl,
    )
}
