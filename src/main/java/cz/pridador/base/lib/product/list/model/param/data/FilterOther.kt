/*
 * Wraps an API filter parameter together with a count kept alongside it.
 */
package cz.pridador.base.lib.product.list.model.param.data

import cz.pridador.base.api.catalog.product.list.navigation.model.data.ParamGroupList

data class FilterOther(
    val count: Int,
    val filterParam: ParamGroupList.FilterParam
)
