/*
 * Serializable request form of a filter parameter; its secondary constructors copy the data-layer
 * FilterParam and AreaParam field by field.
 */
package cz.pridador.base.lib.product.list.model.param.request

import kotlinx.serialization.Serializable

/**
 * If vFrom or vTo is omitted, it defaults to 0.0 rather than null, and an omitted v defaults to an
 * empty set.
 */
@Serializable
data class FilterParam(
    val tId: Int,
    val v: Set<Double> = setOf(),
    val vFrom: Double? = 0.0,
    val vTo: Double? = 0.0,
) {
    constructor(data: cz.pridador.base.lib.product.list.model.param.data.FilterParam) : this(
        tId = data.paramId,
        v = data.valueIds,
        vFrom = data.valueFrom,
        vTo = data.valueTo
    )

    @Serializable
    class AreaParam(
        val paramId: Int?,
        val areaId: Int?,
    ) {
        constructor(data: cz.pridador.base.lib.product.list.model.param.data.FilterParam.AreaParam) : this(
            paramId = data.paramId,
            areaId = data.areaId
        )
    }
}
