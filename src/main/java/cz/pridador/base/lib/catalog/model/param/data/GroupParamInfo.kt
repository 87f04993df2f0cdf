/*
 * Pairs one filter parameter with its selected and enabled state and optional selected-value text.
 */
package cz.pridador.base.lib.catalog.model.param.data

import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList

data class GroupParamInfo(
    val filterParam: ParamGroupList.FilterParam,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val selectedText: String?
)
