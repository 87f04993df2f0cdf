/*
 * Pairs a category sort with product list parameters as one immutable value with data-class
 * equality.
 */
package app.action.flow

import cz.pridador.base.api.catalog.api.model.data.CategorySort
import cz.pridador.base.api.catalog.navigation.model.ProductListParams

internal data class ChangeOrderByUseData(
    val categorySort : CategorySort,
    val params : ProductListParams
)
