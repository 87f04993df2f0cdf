/*
 * Pairs a homepage product list's title, which may carry an optional action, with its products.
 */
package cz.pridador.base.lib.catalog.model.data

import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.utils.action.model.data.AppAction

data class HomepageProductList(
    val title: String,
    val titleAction: AppAction?,
    val products: List<ProductWithAction>,
)
