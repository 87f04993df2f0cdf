/*
 * Bundles a root param stack item, its param list, the filter branch and a holder for branch state
 * into one immutable value.
 */
package app.catalog.filter

import cz.pridador.base.lib.catalog.model.param.data.FilterBranch
import cz.pridador.base.lib.catalog.model.param.data.ParamListStackItem
import app.mvi.DataHolder

internal data class ParamListData(
    val root: ParamListStackItem,
    val params: List<ParamListStackItem>,
    val filterBranch: FilterBranch,
    val branchesState: DataHolder<*>,
)
