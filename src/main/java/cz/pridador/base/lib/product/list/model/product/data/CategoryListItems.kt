/*
 * Holds display data for one category list entry: optional title, searched text, description, link
 * and availability.
 */
package cz.pridador.base.lib.product.list.model.product.data

import app.resource.LocalizedText

data class CategoryListItems(
    val title: LocalizedText? = null,
    val searchedResource: LocalizedText? = null,
    val description: CategoryDescription?,
    val url: String?,
    val availability: CategoryAvailabilityListItem?
)
