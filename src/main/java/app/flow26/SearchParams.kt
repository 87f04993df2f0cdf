/*
 * Pairs a form with an optional search term, printed as "Params".
 */
package app.flow26

import cz.pridador.base.utils.form.model.data.Form

data class SearchParams(val form: Form, val searchTerm: String?) {
    override fun toString(): String = "Params(form=$form, searchTerm=$searchTerm)"
}
