/*
 * Describes a parameter selection: value ids, a from/to range defaulting to 0.0, and optional
 * hierarchy fields.
 */
package cz.pridador.base.lib.product.list.model.param.data

data class FilterParam(
    val paramId: Int,
    val valueIds: Set<Double> = setOf(),
    val valueFrom: Double? = 0.0,
    val valueTo: Double? = 0.0,
    val hierarchicGroupId: Int? = null,
    val hierarchicalDescription: String? = null
) {
    class AreaParam(val paramId: Int?, val areaId: Int?)
}
