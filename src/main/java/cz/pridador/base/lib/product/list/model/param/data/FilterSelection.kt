/*
 * Holds a filter's values, each with an id and an array index, plus a selected id.
 */
package cz.pridador.base.lib.product.list.model.param.data

data class FilterSelection(val values: List<Value>, val selectedId: Int) {

    data class Value(val valueId: Int, val wearTypeArrayIndex: Int)
}
