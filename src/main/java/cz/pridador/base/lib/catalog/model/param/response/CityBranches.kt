/*
 * Serializable response that supplies the self action required by EntityWithSelfAction, plus the
 * full city branch list and a separate favorites list.
 */
package cz.pridador.base.lib.catalog.model.param.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
class CityBranches(
    override val self: AppAction,
    val cityBranches: List<CityBranch>,
    val favoriteCityBranches: List<CityBranch>
) : EntityWithSelfAction
