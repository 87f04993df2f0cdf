/*
 * Describes one applied filter by parameter id, selected value ids, a from-to range defaulting to
 * zero and optional hierarchy data.
 */
package cz.pridador.base.lib.catalog.model.param.data

data class FilterParam(
    val paramId: Int,
    val valueIds: Set<Double> = emptySet(),
    val valueFrom: Double? = 0.0,
    val valueTo: Double? = 0.0,
    val hierarchicGroupId: Int? = null,
    val hierarchicalDescription: String? = null,
) {
    class AreaParam(
        val paramId: Int?,
        val areaId: Int?,
    )
}
