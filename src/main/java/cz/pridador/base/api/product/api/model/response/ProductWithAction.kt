package cz.pridador.base.api.product.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Product item with its actions, as the product API sends it (the catalog API's twin carries
 * priceInfoV3 instead of priceInfoV2). onAddClick has no default, so its key must be present,
 * even as null.
 */
@Serializable
data class ProductWithAction(
    val name: String,
    val imageUrl: String? = null,
    val detailAction: AppAction,
    val priceInfoV2: PriceInfo,
    val usersRating: UsersRating? = null,
    val onAddClick: AppAction?,
    val icons: List<ProductIcon>,
)
