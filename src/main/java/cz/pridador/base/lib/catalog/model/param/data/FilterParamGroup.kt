/*
 * Pairs an API parameter group with information about its parameters.
 */
package cz.pridador.base.lib.catalog.model.param.data

import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList

data class FilterParamGroup(
    val group: ParamGroupList.Group,
    val groupParamsInfo: List<GroupParamInfo>,
)
