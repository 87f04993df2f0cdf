/*
 * Groups products, each with its action, under a title whose action may be null.
 */
package cz.pridador.base.lib.homepage.model.data

import cz.pridador.base.api.product.api.model.data.ProductWithAction
import cz.pridador.base.utils.action.model.data.AppAction

data class HomepageProductList(
    val title: String,
    val titleAction: AppAction?,
    val products: List<ProductWithAction>,
)
