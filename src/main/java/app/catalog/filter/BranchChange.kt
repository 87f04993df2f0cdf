/*
 * Pairs one branch with the filter it was changed in, as a FilterChange printed under the Branch
 * label.
 */
package app.catalog.filter

import cz.pridador.base.lib.catalog.model.param.data.CityBranch
import cz.pridador.base.lib.catalog.model.param.data.FilterBranch

internal data class BranchChange(
    val branch: CityBranch.Branch,
    val filter: FilterBranch,
) : FilterChange {
    override fun toString(): String = "Branch(branch=$branch, filter=$filter)"
}
