/*
 * Serializable response holding one filter parameter and two integer level counts, typed as a
 * BaseResponse.
 */
package cz.pridador.base.lib.product.list.model.param.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

/**
 * All three properties lack defaults, so decoding fails when any key is absent.
 */
@Serializable
data class HierarchicalParamList(
    val numberOfLevels: Int,
    val numberOfNextLevel: Int,
    val parameter: ParamGroupList.FilterParam
) : BaseResponse()
