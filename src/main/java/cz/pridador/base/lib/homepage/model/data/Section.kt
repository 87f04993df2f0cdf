/*
 * Pairs a section's optional image and required name with its own action, exposed through
 * EntityWithSelfAction.
 */
package cz.pridador.base.lib.homepage.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

data class Section(
    val img: String?,
    val name: String,
    override val self: AppAction
) : EntityWithSelfAction
