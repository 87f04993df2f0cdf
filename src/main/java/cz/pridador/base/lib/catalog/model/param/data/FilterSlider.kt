/*
 * Models a slider over a list of values, with the selected from and to positions stored as integer
 * indices.
 */
package cz.pridador.base.lib.catalog.model.param.data

import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList

data class FilterSlider(
    val values: List<Value>,
    val selectedFromIdx: Int,
    val selectedToIdx: Int,
    val paramId: Int = 0,
) {
    /**
     * Each value can be built from a price or from an API filter value, keeping a numeric id and
     * its display text.
     */
    data class Value(val valueId: Double, val desc: String) {
        constructor(price: ParamList.Price) : this(valueId = price.price, desc = price.priceString)
        constructor(filterParam: ParamGroupList.FilterParam.Value) : this(valueId = filterParam.valueId, desc = filterParam.desc)
    }
}
