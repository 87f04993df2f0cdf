/*
 * Serializable filter state holding category ids and a list of chosen parameter values.
 */
package cz.pridador.base.api.catalog.product.list.navigation.model.data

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
     * Each entry pairs tId with one integer value.
     */
    @Serializable
    data class Param(
        val tId: Int,
        val value: Int
    )
}
