/*
 * Serializable response carrying a full list of CityBranch trees and a separate favorites list,
 * plus the self action that EntityWithSelfAction requires.
 */
package cz.pridador.base.lib.product.list.model.param.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
class CityBranches(
    override val self: AppAction,
    val cityBranches: List<CityBranch>,
    val favoriteCityBranches: List<CityBranch>
): EntityWithSelfAction
