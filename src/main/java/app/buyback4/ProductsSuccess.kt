/*
 * Success variant of ProductsResult holding a PaginatedList of any element type.
 */
package app.buyback4

import cz.pridador.base.utils.action.model.data.PaginatedList

data class ProductsSuccess(val products: PaginatedList<*>) : ProductsResult() {
    override fun toString(): String = "Success(products=$products)"
}
