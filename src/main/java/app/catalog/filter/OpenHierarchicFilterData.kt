/*
 * Event data for a hierarchic filter change: the changed param and its group, the list params, a
 * navigate-only flag that defaults to false, and an optional fallback floor id.
 */
package app.catalog.filter

import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList

data class OpenHierarchicFilterData @JvmOverloads constructor(
    val filterParam: ParamGroupList.FilterParam,
    val hierarchicParams: ParamListParams.ListType.HierarchicFilter,
    val productParams: ProductListParams,
    val onlyChangeScreen: Boolean = false,
    val floorId: Int?,
)
