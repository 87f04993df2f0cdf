/*
 * Holds four optional texts for a buyback price and builds them from the response type of the same
 * name.
 */
package cz.pridador.base.lib.buyback.model.common.data

data class BuybackPriceInfo(
    val priceText: String?,
    val stateText: String?,
    val errorText: String?,
    val infoText: String?,
) {
    /**
     * errorText is always null when built from a response, while the other three texts come from
     * it. Only the primary constructor can set an error text.
     */
    constructor(response: cz.pridador.base.lib.buyback.model.common.response.BuybackPriceInfo) : this(
        priceText = response.priceText,
        stateText = response.stateText,
        errorText = null,
        infoText = response.infoText,
    )
}
