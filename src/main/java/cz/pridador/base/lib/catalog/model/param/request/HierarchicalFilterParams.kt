/*
 * Copies navigation-layer hierarchical filter parameters into a serializable request model, field
 * by field. Each selected parameter is converted through the nested Param's secondary constructor.
 */
package cz.pridador.base.lib.catalog.model.param.request

import kotlinx.serialization.Serializable
import cz.pridador.base.api.catalog.navigation.model.data.HierarchicalFilterParams as HierarchicalFilterParamsData

/**
 * catType and catTypeId may be null, while groupId and catId are always required.
 */
@Serializable
data class HierarchicalFilterParams(
    val catType: String?,
    val catTypeId: Int?,
    val groupId: Int,
    val catId: Int,
    val selectedParameters: List<Param>,
) {

    /** Builds the request model from the navigation data model. */
    constructor(
        data: HierarchicalFilterParamsData,
    ) : this(
        catType = data.catType,
        catTypeId = data.catTypeId,
        groupId = data.groupId,
        catId = data.catId,
        selectedParameters = data.selectedParameters.map(::Param),
    )

    @Serializable
    data class Param(
        val tId: Int,
        val value: Int,
    ) {
        // Copies tId and value unchanged. The list mapping uses it as a constructor reference,
        // keeping the selected parameters in their order.
        constructor(
            data: HierarchicalFilterParamsData.Param,
        ) : this(
            tId = data.tId,
            value = data.value,
        )
    }
}
