package cz.pridador.base.api.cart.content.api.model.data

import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import kotlinx.serialization.Serializable

/**
 * A titled group of products recommended with a cart item; recommendation keeps the order of the
 * response.
 */
@Serializable
data class RecommendationGroup(
    val description: String?,
    val name: String,
    val recommendation: List<ProductWithAmountAndSelf>,
)
