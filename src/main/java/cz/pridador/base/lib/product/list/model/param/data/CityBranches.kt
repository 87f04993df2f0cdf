/*
 * Turns the branch-list response into the data model: the id -1 entry becomes anyBranch, while the
 * other entries and the favorites go through the CityBranch factory, which drops unsupported type
 * codes.
 */
package cz.pridador.base.lib.product.list.model.param.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import cz.pridador.base.lib.product.list.model.param.response.CityBranches as CityBranchesResponse

/**
 * Building from a response throws NoSuchElementException when no entry has id -1. That entry is
 * always wrapped as a Branch whatever its type code, and favorites are not filtered by id.
 */
data class CityBranches(
    override val self: AppAction,
    val anyBranch: CityBranch,
    val cityBranches: List<CityBranch>,
    val favoriteCityBranches: List<CityBranch>
) : EntityWithSelfAction {
    // The entry with id -1 stands for "any branch" and is kept apart from the others
    constructor(response: CityBranchesResponse) : this(
        self = response.self.toAppAction(),
        anyBranch = response.cityBranches.first { it.id == -1 }.let(CityBranch::Branch),
        cityBranches = response.cityBranches.filter { it.id != -1 }.mapNotNull { CityBranch(it) },
        favoriteCityBranches = response.favoriteCityBranches.mapNotNull { CityBranch(it) }
    )
}
