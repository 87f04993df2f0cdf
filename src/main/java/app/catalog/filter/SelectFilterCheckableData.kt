package app.catalog.filter

import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.lib.catalog.model.param.data.FilterCheckable

/**
 * A checkable filter value switched on or off, with the list params it was switched for.
 */
data class SelectFilterCheckableData(
    val filterCheckable: FilterCheckable,
    val enabled: Boolean,
    val params: ProductListParams,
)
