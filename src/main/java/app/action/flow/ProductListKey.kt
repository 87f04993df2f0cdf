/*
 * Pairs a list continuation with its params, both nullable, as a value-equal key whose toString
 * prints under the name Params rather than the class name.
 */
package app.action.flow

import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.catalog.navigation.model.data.ProductListContinue

data class ProductListKey(
    val productListContinue: ProductListContinue?,
    val productListParams: ProductListParams?,
) {
    override fun toString(): String =
        "Params(productListContinue=$productListContinue, productListParams=$productListParams)"
}
