/*
 * Wraps one ProductListParams value in a single-field data class.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.api.catalog.navigation.model.ProductListParams

data class LoadProductListParams(
    val params: ProductListParams
)
