/*
 * Serializable filter state made of group and category ids plus the chosen parameters.
 */
package cz.pridador.base.api.catalog.navigation.model.data

import kotlinx.serialization.Serializable

@Serializable
data class HierarchicalFilterParams(
    val catType: String?,
    val catTypeId: Int?,
    val groupId: Int,
    val catId: Int,
    val selectedParameters: List<Param>
) {
    /**
     * Each chosen parameter is a tId and value pair.
     */
    @Serializable
    data class Param(
        val tId: Int,
        val value: Int
    )
}
