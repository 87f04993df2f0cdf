/*
 * Holds one hierarchical filter parameter together with its level counts, built from the response
 * model.
 */
package cz.pridador.base.lib.catalog.model.param.data

import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList

data class HierarchicalParamList(
    val numberOfLevels: Int,
    val numberOfNextLevel: Int,
    val parameter: ParamGroupList.FilterParam
) {
    /**
     * Copies both counts unchanged and converts the response parameter through the FilterParam
     * toData mapping.
     */
    constructor(response: cz.pridador.base.lib.catalog.model.param.response.HierarchicalParamList) : this(
        response.numberOfLevels,
        response.numberOfNextLevel,
        response.parameter.toData()
    )
}
