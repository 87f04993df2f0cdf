package cz.pridador.base.lib.buyback.model.product.response

import kotlinx.serialization.Serializable

/**
 * A list of commodities found by the search.
 */
@Serializable
public class BuybackProductSearchResults(
    val commodities: List<BuybackProduct>,
)
