/*
 * Holds one selectable filter value for display, copying its fields from an API value and deriving
 * whether the option can be toggled.
 */
package cz.pridador.base.lib.catalog.model.param.data

import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList

data class FilterCheckable(
    val desc: String,
    val valueId: Double,
    val visibility: Boolean,
    val cnt: Int,
    val imgUrl: String?,
    val selected: Boolean,
    val paramId: Int,
    val isImgVisible: Boolean,
    val isCountVisible: Boolean,
    val isEnabled: Boolean,
) {
    /**
     * A value is disabled only when its count is zero or less, it is unselected and counts are
     * shown; for example, cnt 0 with selected false and isCountVisible true gives isEnabled false,
     * while isCountVisible false gives true.
     */
    constructor(
        producer: ParamGroupList.FilterParam.Value,
        paramId: Int = 0,
        isImgVisible: Boolean = true,
        isCountVisible: Boolean = true,
    ) : this(
        desc = producer.desc,
        valueId = producer.valueId,
        visibility = producer.visibility,
        cnt = producer.cnt,
        imgUrl = producer.imgUrl,
        selected = producer.selected,
        paramId = paramId,
        isImgVisible = isImgVisible,
        isCountVisible = isCountVisible,
        isEnabled = producer.cnt > 0 || producer.selected || !isCountVisible
    )
}
