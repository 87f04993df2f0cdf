/*
 * Serializable BaseResponse that carries one ParamGroupList.FilterParam along with two Int level
 * counts for the hierarchy.
 */
package cz.pridador.base.lib.catalog.model.param.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
class HierarchicalParamList(
    val numberOfLevels: Int,
    val numberOfNextLevel: Int,
    val parameter: ParamGroupList.FilterParam
) : BaseResponse()
