/*
 * Builds a serializable request filter from its data-layer counterpart, delegating the conversion
 * of the nested parameters to HierarchicalFilterParams.
 */
package cz.pridador.base.lib.product.list.model.param.request

import cz.pridador.base.lib.product.list.model.param.data.HierarchicalFilter as HierarchicalFilterData
import kotlinx.serialization.Serializable

@Serializable
data class HierarchicalFilter(
    val hierarchicalFilterParameters: HierarchicalFilterParams
) {
    /**
     * Wrapping the nested parameters is the only conversion needed, since this class has no other
     * fields.
     */
    constructor(data: HierarchicalFilterData) : this(
        hierarchicalFilterParameters = HierarchicalFilterParams(data.hierarchicalFilterParameters)
    )
}
