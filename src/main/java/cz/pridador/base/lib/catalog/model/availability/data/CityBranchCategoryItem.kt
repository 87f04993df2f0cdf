/*
 * Flat form of a category holding its self action, name, icon and enabled flag. The isChild flag
 * stands in for a children list.
 */
package cz.pridador.base.lib.catalog.model.availability.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

internal data class CityBranchCategoryItem(
    override val self: AppAction,
    val name: String,
    val enabled: Boolean,
    val iconUrl: String,
    val isChild: Boolean,
) : EntityWithSelfAction
