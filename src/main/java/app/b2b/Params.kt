/*
 * Holds a form, its optional name and position values, the selected items and a count of
 * unselected items.
 */
package app.b2b

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

data class Params(
    val form: Form,
    val nameValue: Value.TextValue?,
    val positionValue: Value.TextValue?,
    val selectedItems: ArrayList<Any>,
    val notSelectedItemsCount: Int
)
