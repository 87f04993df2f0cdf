/*
 * Wraps hierarchical filter parameters in a data class with value equality.
 */
package cz.pridador.base.lib.product.list.model.param.data

import cz.pridador.base.api.catalog.product.list.navigation.model.data.HierarchicalFilterParams

data class HierarchicalFilter(val hierarchicalFilterParameters: HierarchicalFilterParams)
