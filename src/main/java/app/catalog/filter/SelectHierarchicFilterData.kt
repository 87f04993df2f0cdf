package app.catalog.filter

import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.lib.catalog.model.param.data.FilterCheckable

/**
 * A hierarchical filter picked on the parameter list: the checkable that was clicked, the list it
 * was clicked on and the floor of the list shown at that moment (null when no list is loaded).
 */
data class SelectHierarchicFilterData(
    val moreFilterItem: FilterCheckable,
    val paramList: ParamListParams,
    val floorId: Int?,
)
