/*
 * Serves as the transformer applied to position-based branch results, and also marks checked
 * entries in a city-branch tree. transform sends each upstream value through FlowStepLambda with
 * transformLatest, so a newer value cancels the step still working on the older one.
 * markCheckedBranches rebuilds the tree with copies and does not change its input.
 */
package app.catalog.filter

import app.catalog.pagination.FilterState
import app.flow27.FlowStepLambda
import app.mvi.Transformer
import app.order.flow2.StateMapper
import cz.pridador.base.lib.catalog.model.param.data.CityBranch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class CityBranchUpdater(val source: FilterState, mapper: StateMapper) : Transformer {
    override fun Flow<*>.transform(): Flow<Any?> {
        return transformLatest(FlowStepLambda(null, this@CityBranchUpdater, 27))
    }

    companion object {
        // Marks branches whose id is checked; a city keeps only its branch children
        // and derives its state from how many of them are checked.
        fun markCheckedBranches(
            branches: List<CityBranch>,
            checkedIds: List<String>,
        ): List<CityBranch> = branches.map { branch ->
            when (branch) {
                is CityBranch.Branch -> branch.copy(
                    checked = checkedIds.contains(branch.id),
                )
                is CityBranch.City -> {
                    // Recurses first, then keeps only Branch entries, so any city nested under a
                    // city is dropped from the result.
                    val children = markCheckedBranches(branch.children, checkedIds)
                        .filterIsInstance<CityBranch.Branch>()
                    val checkedCount = children
                        .count {it.checked}
                    branch.copy(
                        children = children,
                        checked = when (checkedCount) {
                            // The count is compared with the original child list. For example,
                            // with 3 children, 3 checked gives On, 0 gives Off and 2 gives
                            // Indeterminate. A city with no children matches size 0 here first and
                            // so becomes On.
                            branch.children.size -> CityBranch.City.Checked.On
                            0 -> CityBranch.City.Checked.Off
                            else -> CityBranch.City.Checked.Indeterminate
                        },
                    )
                }
            }
        }
    }
}
