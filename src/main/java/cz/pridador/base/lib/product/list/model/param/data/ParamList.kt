/*
 * Builds the filter parameter list model from its response: producers and params go through the
 * toData mappers, prices become nested Price objects, and the other fields copy across unchanged.
 */
package cz.pridador.base.lib.product.list.model.param.data

import cz.pridador.base.api.catalog.product.list.navigation.model.data.ParamGroupList
import cz.pridador.base.lib.product.list.model.param.response.ParamList as RsParamList

data class ParamList(
    val producers: List<ParamGroupList.FilterParam.Value>,
    val prices: List<Price>,
    val producerLabel: String,
    val params: List<ParamGroupList>,
    val hideCommodityAvailabilityFilter: Boolean? = null,
    val hideCommodityStatusFilter: Boolean? = null,
    val floorId: Int? = null,
) {
    /**
     * Arguments are positional, so their order must match the primary constructor's parameter
     * order.
     */
    constructor(response: RsParamList) : this(
        response.producers.map { it.toData() },
        response.prices.map { Price(it) },
        response.producerLabel,
        response.params.map { it.toData() },
        response.hideCommodityAvailabilityFilter,
        response.hideCommodityStatusFilter,
        response.floorId,
    )

    data class Price(
        val price: Double,
        val priceString: String,
    ) {
        // Maps the response k into price and v into priceString, by position.
        constructor(response: RsParamList.Price) : this(
            response.k,
            response.v,
        )
    }
}
