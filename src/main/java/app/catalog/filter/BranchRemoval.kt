/*
 * Pairs a CityBranch, which may be a city or a branch, with a filter, as a FilterChange printed
 * under the Remove label.
 */
package app.catalog.filter

import cz.pridador.base.lib.catalog.model.param.data.CityBranch
import cz.pridador.base.lib.catalog.model.param.data.FilterBranch

internal data class BranchRemoval(
    val branch: CityBranch,
    val filter: FilterBranch,
) : FilterChange {
    override fun toString(): String = "Remove(branch=$branch, filter=$filter)"
}
