/*
 * Pairs a filter parameter with two level counts and can be built from the matching response
 * model.
 */
package cz.pridador.base.lib.product.list.model.param.data

import cz.pridador.base.api.catalog.product.list.navigation.model.data.ParamGroupList
import cz.pridador.base.lib.product.list.model.param.response.HierarchicalParamList as RsHierarchicalParamList

data class HierarchicalParamList(

    val numberOfLevels: Int,

    val numberOfNextLevel: Int,

    val parameter: ParamGroupList.FilterParam,
) {
    /**
     * Copies both counts unchanged and converts the response parameter through the FilterParam
     * toData mapper.
     */
    constructor(response: RsHierarchicalParamList) : this(
        response.numberOfLevels,
        response.numberOfNextLevel,
        response.parameter.toData(),
    )
}
