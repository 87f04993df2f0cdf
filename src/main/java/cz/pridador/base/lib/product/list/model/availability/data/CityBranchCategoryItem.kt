/*
 * Flat model holding a category's self action, name, enabled flag, icon URL and an isChild flag,
 * without the nested children list that CityBranchCategory carries.
 */
package cz.pridador.base.lib.product.list.model.availability.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

data class CityBranchCategoryItem(
    override val self: AppAction,
    val name: String,
    val enabled: Boolean,
    val iconUrl: String,
    val isChild: Boolean
) : EntityWithSelfAction
