package cz.pridador.base.lib.buyback.model.common.response

import kotlinx.serialization.Serializable

/**
 * Price information of a trade-in order.
 *
 * @property priceText Text price with units.
 * @property stateText Description of device's condition.
 * @property infoText Extra information about the price.
 */
@Serializable
public class BuybackPriceInfo(
    public val priceText: String,
    public val stateText: String,
    public val infoText: String,
)
