/*
 * Pairs a filter with its parameters, which may be null.
 */
package cz.pridador.base.lib.delivery.personal.model.data.filter

import cz.pridador.base.lib.delivery.personal.model.data.FilterParameters

data class FilterData(
    val filterParameters: FilterParameters?,
    val filter: Filter
)
