/*
 * Turns a search response into one value holding matched categories, matched products, totals, the
 * search variant, sort options and disclaimers, using each item type's own mapping.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.catalog.api.model.data.CategorySort
import cz.pridador.base.api.user.web.api.model.data.DisclaimerAction
import cz.pridador.base.lib.catalog.model.product.response.SearchList as SearchListResponse

data class SearchList(
        val categories: List<CategoryItem>,
        val products: List<ProductListItem>,
        val total: Int,
        val totalUnfiltered: Int? = null,
        val searchVariant: String?,
        val sorts: List<CategorySort> = emptyList(),
        val disclaimers: List<DisclaimerAction> = emptyList()
) {
    /**
     * data1 maps to categories and data2 maps to products, sorts go through CategorySort.from, and
     * null disclaimers become an empty list.
     */
    constructor(response: SearchListResponse) : this (
            categories =  response.data1.map { CategoryItem(it) },
            products = response.data2.map { ProductListItem(it) },
            total = response.total,
            totalUnfiltered = response.totalUnfiltered,
            searchVariant = response.searchVariant,
            sorts = response.sorts.map { CategorySort.from(it) },
            disclaimers = response.disclaimers?.map { DisclaimerAction(it) } ?: emptyList()

)
}
