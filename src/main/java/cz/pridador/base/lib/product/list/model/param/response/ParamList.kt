/*
 * Defines a serializable response that carries a producer label, producers, price entries,
 * parameter groups, two optional hide flags and an optional floor id.
 */
package cz.pridador.base.lib.product.list.model.param.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

/**
 * Producers reuse the value type of ParamGroupList.FilterParam, so they decode with the same shape
 * as other parameter values.
 */
@Serializable
data class ParamList(
    val producerLabel: String,
    val producers: List<ParamGroupList.FilterParam.Value>,
    val prices: List<Price>,
    val params: List<ParamGroupList>,
    val hideCommodityAvailabilityFilter: Boolean?,
    val hideCommodityStatusFilter: Boolean?,
    val floorId: Int?
) : BaseResponse() {
    /**
     * Each entry pairs a numeric k with a text v.
     */
    @Serializable
    data class Price(
        val k: Double,
        val v: String
    )
}
