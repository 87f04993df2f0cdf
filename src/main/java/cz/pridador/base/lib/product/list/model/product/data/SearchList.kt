/*
 * Holds one search result as app data, built from the response model by mapping its lists.
 */
package cz.pridador.base.lib.product.list.model.product.data

import cz.pridador.base.api.product.api.model.data.CategoryItem
import cz.pridador.base.lib.product.list.model.product.response.SearchList as SearchListResponse

data class SearchList(
    val categories: List<CategoryItem>,
    val products: List<ProductListItem>,
    val total: Int,
    val totalUnfiltered: Int? = null,
    val searchVariant: String?,
) {

    /**
     * data1 becomes the categories and data2 the products, each mapped one to one, so order and
     * size carry over.
     */
    constructor(response: SearchListResponse) : this(
        response.data1.map { CategoryItem(it) },
        response.data2.map { ProductListItem(it) },
        response.total,
        response.totalUnfiltered,
        response.searchVariant,
    )
}
