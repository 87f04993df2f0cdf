/*
 * Describes one serializable category node with a name, icon URL and enabled flag, whose nullable
 * children list nests further nodes of the same type, forming a tree.
 */
package cz.pridador.base.lib.catalog.model.availability.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
data class CityBranchCategory(
    override val self: AppAction,
    val name: String,
    val children: List<CityBranchCategory>?,
    val iconUrl: String,
    val enabled: Boolean
) : EntityWithSelfAction
