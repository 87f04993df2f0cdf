/*
 * Copies the name and icon URL from a catalog availability response into list model data.
 */
package cz.pridador.base.lib.product.list.model.product.data

data class CategoryAvailability(
    val name: String,
    val iconUrl: String,
) {
    constructor(response: cz.pridador.base.lib.catalog.model.product.response.CategoryAvailability) : this(
        name = response.name,
        iconUrl = response.iconUrl,
    )
}
