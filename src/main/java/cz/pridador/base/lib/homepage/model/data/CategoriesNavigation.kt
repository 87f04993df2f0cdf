/*
 * Holds a title and the self action required by EntityWithSelfAction for category navigation.
 */
package cz.pridador.base.lib.homepage.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

data class CategoriesNavigation(
    val title: String,
    override val self: AppAction,
) : EntityWithSelfAction
