/*
 * Holds a form with an optional ordering option and search term, printed under the label Params.
 */
package app.flow14

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

data class SortParams(
    val form: Form,
    val ordering: Value.SetValue.Option?,
    val searchTerm: String?,
) {
    override fun toString(): String = "Params(form=$form, ordering=$ordering, searchTerm=$searchTerm)"
}
