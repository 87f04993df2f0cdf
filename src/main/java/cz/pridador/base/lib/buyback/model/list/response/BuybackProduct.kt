package cz.pridador.base.lib.buyback.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Class [BuybackProduct] is serializable response model of a buyback product.
 *
 * [formattedPrice] Formatted product price.
 * [commodityName] Name of product.
 * [commodityImageUrl] Url of product image.
 * [commodityDetailAction] Action to navigate to product detail.
 */
@Serializable
public class BuybackProduct(
    public val formattedPrice: String?,
    public val commodityName: String,
    public val commodityImageUrl: String,
    public val commodityDetailAction: AppAction?,
    public val pricePhase: Int,
    public val priceLabel: String,
)
