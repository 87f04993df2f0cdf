/*
 * Turns a category sort option from the catalog response into a data model with an ordering chosen
 * by its numeric sort code. `from` picks the ordering and passes it to the secondary constructor,
 * which copies sort and description.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.api.catalog.api.model.response.CategorySort as CategorySortDto

public data class CategorySort(
    val sort: Int,
    val description: String,
    val orderBy: OrderBy? = null,
) {
    public constructor(response: CategorySortDto, orderBy: OrderBy?) : this(
        response.sort,
        response.description,
        orderBy,
    )

    public companion object {
        // Maps the numeric sort code of the response to the matching ordering
        public fun from(response: CategorySortDto): CategorySort {
            // Unlisted codes, such as 3 or 4, give a null ordering, but sort and description are
            // still kept.
            val orderBy = when (response.sort) {
                0 -> OrderBy.TOP
                1 -> OrderBy.CHEAPEST
                2 -> OrderBy.EXPENSIVE
                5 -> OrderBy.NEWEST
                6 -> OrderBy.RATING
                7 -> OrderBy.SELLING
                11 -> OrderBy.DISCOUNT
                19 -> OrderBy.NEWEST_BF
                20 -> OrderBy.UNIT_PRICE
                else -> null
            }
            return CategorySort(
                response,
                orderBy,
            )
        }
    }
}
