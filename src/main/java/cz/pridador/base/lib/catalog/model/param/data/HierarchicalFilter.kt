/*
 * Wraps one set of hierarchical filter parameters in a single-field data class.
 */
package cz.pridador.base.lib.catalog.model.param.data

import cz.pridador.base.api.catalog.navigation.model.data.HierarchicalFilterParams

data class HierarchicalFilter(
    val hierarchicalFilterParameters: HierarchicalFilterParams
)
