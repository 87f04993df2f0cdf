package cz.pridador.base.lib.catalog.model.param.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

data class CityBranches(
    override val self: AppAction,
    val anyBranch: CityBranch,
    val cityBranches: List<CityBranch>,
    val favoriteCityBranches: List<CityBranch>,
) : EntityWithSelfAction {
    // The entry with id -1 is the "any branch" option; it is kept apart from the other branches.
    constructor(response: cz.pridador.base.lib.catalog.model.param.response.CityBranches) : this(
        self = response.self.toAppAction(),
        anyBranch = CityBranch.Branch(response.cityBranches.first { it.id == -1 }),
        cityBranches = response.cityBranches.filter { it.id != -1 }.mapNotNull { CityBranch(it) },
        favoriteCityBranches = response.favoriteCityBranches.mapNotNull { CityBranch(it) },
    )
}
