/*
 * Pairs a product list with the chosen product, which is null when none is selected. Its toString
 * labels it Data.
 */
package app.flow.sink

import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItem
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItems

data class ProductSelection(
    val products: ProductItems,
    val selectedProduct: ProductItem?
) {

    override fun toString(): String =
        "Data(products=$products, selectedProduct=$selectedProduct)"
}
