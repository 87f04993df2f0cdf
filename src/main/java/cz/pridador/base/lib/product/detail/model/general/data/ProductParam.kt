/*
 * Product parameters for detail: a flat list of Param items together with their ParamGroups.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.lib.product.detail.model.param.data.Param
import cz.pridador.base.lib.product.detail.model.param.data.ParamGroups

data class ProductParam(
    val detailParams: List<Param>,
    val paramGroups: ParamGroups,
)
