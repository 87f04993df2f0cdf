/*
 * Holds one checkable filter value, copied from an API filter value plus display flags.
 */
package cz.pridador.base.lib.product.list.model.param.data

import cz.pridador.base.api.catalog.product.list.navigation.model.data.ParamGroupList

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
    val isEnabled: Boolean
) {
    /**
     * Derives isEnabled as true when cnt is positive, the value is selected, or counts are hidden;
     * cnt 0, unselected, counts shown gives false.
     */
    constructor(
        producer: ParamGroupList.FilterParam.Value,
        paramId: Int = 0,
        isImgVisible: Boolean = true,
        isCountVisible: Boolean = true
    ) : this(
        producer.desc,
        producer.valueId,
        producer.visibility,
        producer.cnt,
        producer.imgUrl,
        producer.selected,
        paramId,
        isImgVisible,
        isCountVisible,
        (producer.cnt > 0 || producer.selected || !isCountVisible)
    )
}
