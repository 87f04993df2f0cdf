/*
 * Wraps search results, converting each response commodity to a BuybackProduct in the same order.
 */
package cz.pridador.base.lib.buyback.model.product.data

class BuybackProductSearchResults(
    val products : List<BuybackProduct>
) {
    constructor(response : cz.pridador.base.lib.buyback.model.product.response.BuybackProductSearchResults) : this(
        response.commodities.map(::BuybackProduct),
    )
}
