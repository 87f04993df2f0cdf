package cz.pridador.base.lib.product.list.model.product.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * The category as served for a product list; the data-layer Category is built from it (title from
 * cat_name, the rest from current). Same keys as the catalog's response Category, with this
 * package's CurrentCategory (which carries the age restriction).
 */
@Serializable
data class Category(
    val cat_name: String?,
    val current: CurrentCategory,
    val priceKiller: AppAction?,
)
