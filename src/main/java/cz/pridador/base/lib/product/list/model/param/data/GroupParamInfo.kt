/*
 * Bundles a filter parameter with its selection state, enabled flag and optional selected-value
 * text.
 */
package cz.pridador.base.lib.product.list.model.param.data

import cz.pridador.base.api.catalog.product.list.navigation.model.data.ParamGroupList

data class GroupParamInfo(
    val filterParam: ParamGroupList.FilterParam,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val selectedText: String?,
)
