package cz.pridador.base.lib.catalog.model.product.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * The category as served; the data-layer Category is built from it (title from cat_name, the rest
 * from current).
 */
@Serializable
data class Category(
    val cat_name: String?,
    val current: CurrentCategory,
    val priceKiller: AppAction?,
)
