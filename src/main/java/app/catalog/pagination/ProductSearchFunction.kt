/*
 * Passes a query and filter to the repository's product list call, returning its result as Any?.
 */
package app.catalog.pagination

import app.catalog3.CatalogRepository
import cz.pridador.base.lib.catalog.model.product.request.ProductFilter

class ProductSearchFunction(private val receiver: CatalogRepository) {
    suspend operator fun invoke(query: String, filter: ProductFilter): Any? =
        receiver.getProductList(query, filter)
}
