/*
 * Holds a product navigation target as optional detail and list parameters plus a required action.
 */
package app.api.fetch2

import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.utils.action.model.data.AppAction

data class ProductNavigationParams(
    val productDetailParams: ProductDetailParams? = null,
    val productListParams: ProductListParams? = null,
    val action: AppAction,
) {
    /**
     * Replaces the data class default text so it starts with Params instead of the class name.
     */
    override fun toString() =
        "Params(productDetailParams=$productDetailParams, productListParams=$productListParams, action=$action)"
}
