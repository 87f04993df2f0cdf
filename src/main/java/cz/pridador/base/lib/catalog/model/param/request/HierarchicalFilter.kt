/*
 * Serializable request wrapper for hierarchical filter parameters. It is built from the data-layer
 * filter by handing that filter's nested parameters to the matching request constructor.
 */
package cz.pridador.base.lib.catalog.model.param.request

import kotlinx.serialization.Serializable
import cz.pridador.base.lib.catalog.model.param.data.HierarchicalFilter as HierarchicalFilterData

@Serializable
data class HierarchicalFilter(
    val hierarchicalFilterParameters: HierarchicalFilterParams,
) {

    /** Builds the request model from the data-layer filter. */
    constructor(
        data: HierarchicalFilterData,
    ) : this(
        HierarchicalFilterParams(
            data = data.hierarchicalFilterParameters,
        ),
    )
}
