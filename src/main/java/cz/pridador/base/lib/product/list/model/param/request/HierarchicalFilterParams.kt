/*
 * Mirrors a navigation-layer set of hierarchical filter parameters as a serializable request type,
 * copying the category fields directly and converting each selected parameter into the nested
 * Param.
 */
package cz.pridador.base.lib.product.list.model.param.request

import cz.pridador.base.api.catalog.product.list.navigation.model.data.HierarchicalFilterParams as HierarchicalFilterParamsData
import kotlinx.serialization.Serializable

@Serializable
data class HierarchicalFilterParams(
    val catType: String?,
    val catTypeId: Int?,
    val groupId: Int,
    val catId: Int,
    val selectedParameters: List<Param>
) {

    @Serializable
    data class Param(
        val tId: Int,
        val value: Int
    ) {
        constructor(data: HierarchicalFilterParamsData.Param) : this(
            tId = data.tId,
            value = data.value
        )
    }

    constructor(data: HierarchicalFilterParamsData) : this(
        catType = data.catType,
        catTypeId = data.catTypeId,
        groupId = data.groupId,
        catId = data.catId,
        selectedParameters = data.selectedParameters.map(::Param)
    )

}
