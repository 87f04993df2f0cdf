/*
 * Groups a paginated product list with a title and an optional search hint.
 */
package cz.pridador.base.lib.buyback.model.product.data

import cz.pridador.base.utils.action.model.data.PaginatedList

data class BuybackProductsItems(
    val productsPagination: PaginatedList<BuybackProduct>,
    val title: String,
    val searchHint: String?,
)
