package cz.pridador.base.lib.buyback.model.state.response

import cz.pridador.base.lib.buyback.model.common.response.BuybackBaseProduct
import kotlinx.serialization.Serializable

/**
 * State screen of a trade-in: the product, the screen title and the device states to choose from.
 */
@Serializable
class BuybackStates(
    val commodityInfo: BuybackBaseProduct,

    val title: String,

    /**
     * The states the user can pick for the product, each with its price
     */
    val states: List<BuybackState>,
)
