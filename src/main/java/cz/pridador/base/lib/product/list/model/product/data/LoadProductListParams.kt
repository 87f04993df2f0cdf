/*
 * Wraps product list parameters as the input for loading a product list.
 */
package cz.pridador.base.lib.product.list.model.product.data

import cz.pridador.base.api.catalog.navigation.model.ProductListParams

data class LoadProductListParams(
    val params: ProductListParams,
)
