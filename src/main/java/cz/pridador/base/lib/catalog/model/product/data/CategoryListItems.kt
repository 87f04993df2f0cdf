/*
 * Groups header data for a category listing: optional title and searched-resource text,
 * description, URL, availability entry and sort options.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.api.catalog.api.model.data.CategorySort
import app.resource.LocalizedText

data class CategoryListItems(
    val title: LocalizedText? = null,
    val searchedResource: LocalizedText? = null,
    val description: CategoryDescription?,
    val url: String?,
    val availability: CategoryAvailabilityListItem?,
    val sorts: List<CategorySort>,
)
