package cz.pridador.base.lib.buyback.model.state.data

import cz.pridador.base.lib.buyback.model.common.data.BuybackBaseProduct

/**
 * State screen
 */
data class BuybackStates(
    /**
     * Buyback base commodity information
     */
    val productInfo: BuybackBaseProduct,
    /**
     * State screen title
     */
    val title: String,
    /**
     * Device states to choose from
     */
    val states: List<BuybackState>,
) {
    /**
     * commodityInfo becomes productInfo and each state is wrapped in turn, keeping the response
     * order.
     */
    constructor(response: cz.pridador.base.lib.buyback.model.state.response.BuybackStates) : this(
        productInfo = BuybackBaseProduct(response.commodityInfo),
        title = response.title,
        states = response.states.map { BuybackState(it) },
    )
}
