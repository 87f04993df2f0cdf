package cz.pridador.base.lib.buyback.model.common.response

import kotlinx.serialization.Serializable

/**
 * Base product of a trade-in order.
 *
 * @param commodityName Name of product.
 * @param imageUrl Url of product image.
 * @param serialNumber Serial number of product.
 */
@Serializable
public class BuybackBaseProduct(
    public val commodityName: String,
    public val imageUrl: String,
    public val serialNumber: String?,
)
