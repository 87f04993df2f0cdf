/*
 * Groups one API parameter group with the info entries for its parameters.
 */
package cz.pridador.base.lib.product.list.model.param.data

import cz.pridador.base.api.catalog.product.list.navigation.model.data.ParamGroupList

data class FilterParamGroup(
    val group: ParamGroupList.Group,
    val groupParamsInfo: List<GroupParamInfo>
)
