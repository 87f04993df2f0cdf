/*
 * Converts a response category into the app model, turning each self link into an AppAction.
 * Children are mapped one level deep only. Each child gets children = null, so grandchildren in
 * the response are dropped. A null children list stays null, and an empty list stays empty.
 */
package cz.pridador.base.lib.catalog.model.availability.data

import cz.pridador.base.lib.catalog.model.availability.response.CityBranchCategory as ResponseCityBranchCategory
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import appaction.toAppAction

internal data class CityBranchCategory(
    override val self: AppAction,
    val name: String,
    val children: List<CityBranchCategory>?,
    val iconUrl: String,
    val enabled: Boolean,
) : EntityWithSelfAction {
    constructor(cityBranchCategory: ResponseCityBranchCategory) : this(
        self = cityBranchCategory.self.toAppAction(),
        name = cityBranchCategory.name,
        children = cityBranchCategory.children?.map { category ->
            CityBranchCategory(
                self = category.self.toAppAction(),
                name = category.name,
                children = null,
                iconUrl = category.iconUrl,
                enabled = category.enabled,
            )
        },
        iconUrl = cityBranchCategory.iconUrl,
        enabled = cityBranchCategory.enabled,
    )
}
