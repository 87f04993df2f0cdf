/*
 * Pairs an API filter parameter with an integer count.
 */
package cz.pridador.base.lib.catalog.model.param.data

import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList

data class FilterOther(
    val count: Int,
    val filterParam: ParamGroupList.FilterParam
)
