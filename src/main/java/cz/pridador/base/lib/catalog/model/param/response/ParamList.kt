/*
 * Kotlinx-serializable response model extending BaseResponse, with every field nullable; producers
 * reuse the value type nested in ParamGroupList, and prices use the nested Price class.
 */
package cz.pridador.base.lib.catalog.model.param.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class ParamList(

    val producerLabel: String?,

    val producers: List<ParamGroupList.FilterParam.Value>?,

    val prices: List<Price>?,

    val params: List<ParamGroupList>?,

    val hideCommodityAvailabilityFilter: Boolean?,

    val hideCommodityStatusFilter: Boolean?,

    val floorId: Int?,

    ) : BaseResponse() {

    /**
     * Each entry pairs a numeric k with a string v, and both are required.
     */
    @Serializable
    data class Price(
        val k: Double,
        val v: String
    )
}
