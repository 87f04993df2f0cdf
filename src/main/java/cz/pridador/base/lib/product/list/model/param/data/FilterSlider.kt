/*
 * Models a slider as a value list with selected from and to indices, each value built from a price
 * or an API filter value.
 */
package cz.pridador.base.lib.product.list.model.param.data

import cz.pridador.base.api.catalog.product.list.navigation.model.data.ParamGroupList

data class FilterSlider(
    val values: List<Value>,
    val selectedFromIdx: Int,
    val selectedToIdx: Int,
    val paramId: Int = 0
) {

    data class Value(
        val valueId: Double,
        val desc: String
    ) {

        /**
         * Uses the numeric price as valueId and priceString as its label.
         */
        constructor(price: ParamList.Price) : this(
            price.price,
            price.priceString
        )

        constructor(filterParam: ParamGroupList.FilterParam.Value) : this(
            filterParam.valueId,
            filterParam.desc
        )
    }
}
