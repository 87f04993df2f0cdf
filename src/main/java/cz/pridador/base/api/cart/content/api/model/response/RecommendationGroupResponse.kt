package cz.pridador.base.api.cart.content.api.model.response

import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * One group of the recommendations sent with a cart line (see CartItemResponse.recommendations).
 */
@Serializable
class RecommendationGroupResponse(
    val description: String?,
    val name: String,
    val recommendation: List<Recommendation>,
) {
    /**
     * A recommended product as the cart sends it; CartItem maps it to ProductWithAmountAndSelf.
     */
    @Serializable
    class Recommendation(
        val self: AppAction,
        val id: Int,
        val name: String,
        val img: String?,
        val priceInfoV3: PriceInfo,
        val avail: String?,
        val rating: Double?,
        val discount: String?,
    )
}
