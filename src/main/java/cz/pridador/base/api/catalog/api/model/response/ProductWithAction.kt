/*
 * Holds one product's display data, plus the AppAction values its detail, add and category
 * controls carry.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Properties whose default is null may be left out of serialized input; icons and onAddClick have
 * no default.
 */
@Serializable
data class ProductWithAction(
    val name: String,
    val imageUrl: String? = null,
    val detailAction: AppAction,
    val priceInfoV3: PriceInfo,
    val usersRating: UsersRating? = null,
    val onAddClick: AppAction?,
    val icons: List<ProductIcon>,
    val categoryAction: AppAction? = null,
)
