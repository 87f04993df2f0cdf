/*
 * Serializable request forms of filter parameters, built from their data-layer counterparts by
 * copying fields across.
 */
package cz.pridador.base.lib.catalog.model.param.request

import kotlinx.serialization.Serializable

@Serializable
data class FilterParam(
    val tId: Int,
    val v: Set<Double> = emptySet(),
    val vFrom: Double? = 0.0,
    val vTo: Double? = 0.0,
) {

    /**
     * Renames data fields to the short request keys: paramId to tId, valueIds to v, and valueFrom
     * and valueTo to the range bounds.
     */
    constructor(data: cz.pridador.base.lib.catalog.model.param.data.FilterParam) : this(
        tId = data.paramId,
        v = data.valueIds,
        vFrom = data.valueFrom,
        vTo = data.valueTo,
    )

    @Serializable
    class AreaParam(
        val paramId: Int?,
        val areaId: Int?,
    ) {

        constructor(data: cz.pridador.base.lib.catalog.model.param.data.FilterParam.AreaParam) : this(
            paramId = data.paramId,
            areaId = data.areaId,
        )
    }
}
