/*
 * Builds the data-side filter list from its response counterpart, turning absent lists into empty
 * ones.
 */
package cz.pridador.base.lib.catalog.model.param.data

import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList

data class ParamList(
    val producers: List<ParamGroupList.FilterParam.Value>,
    val prices: List<Price>,
    val producerLabel: String?,
    val params: List<ParamGroupList>,
    val hideCommodityAvailabilityFilter: Boolean? = null,
    val hideCommodityStatusFilter: Boolean? = null,
    val floorId: Int? = null,
) {

    /**
     * A numeric price paired with its display string.
     */
    data class Price(
        val price: Double,
        val priceString: String
    ) {
        /**
         * Maps k to price and v to priceString.
         */
        constructor(response: cz.pridador.base.lib.catalog.model.param.response.ParamList.Price) : this(
            price = response.k,
            priceString = response.v
        )
    }

    /**
     * Null producers, prices or params become emptyList(), so callers never see null lists, while
     * the hide flags and floorId keep null when absent.
     */
    constructor(response: cz.pridador.base.lib.catalog.model.param.response.ParamList) : this(
        producers = response.producers?.map { it.toData() } ?: emptyList(),
        prices = response.prices?.map { Price(it) } ?: emptyList(),
        producerLabel = response.producerLabel,
        params = response.params?.map { it.toData() } ?: emptyList(),
        hideCommodityAvailabilityFilter = response.hideCommodityAvailabilityFilter,
        hideCommodityStatusFilter = response.hideCommodityStatusFilter,
        floorId = response.floorId
    )
}
