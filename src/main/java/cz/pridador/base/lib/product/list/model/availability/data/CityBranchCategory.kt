/*
 * Converts a catalog availability response category into the list model's CityBranchCategory. Each
 * self link goes through toAppAction, and the name, icon URL and enabled flag are copied. The
 * secondary constructor does the conversion, and the primary one lets that mapping build the child
 * entries directly.
 */
package cz.pridador.base.lib.product.list.model.availability.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

import appaction.toAppAction

import cz.pridador.base.lib.catalog.model.availability.response.CityBranchCategory as CityBranchCategoryResponse

data class CityBranchCategory(
    override val self: AppAction,
    val name: String,
    val children: List<CityBranchCategory>?,
    val iconUrl: String,
    val enabled: Boolean,
) : EntityWithSelfAction {
    // Children are mapped one level deep only; their own children are dropped.
    constructor(cityBranchCategory: CityBranchCategoryResponse) : this(
        self = cityBranchCategory.self.toAppAction(),
        name = cityBranchCategory.name,
        children = cityBranchCategory.children?.map {
            // If the response has no children list, children stays null rather than becoming an
            // empty list. Every mapped child gets null children.
            CityBranchCategory(
                self = it.self.toAppAction(),
                name = it.name,
                children = null,
                iconUrl = it.iconUrl,
                enabled = it.enabled
            )
        },
        iconUrl = cityBranchCategory.iconUrl,
        enabled = cityBranchCategory.enabled
    )
}
