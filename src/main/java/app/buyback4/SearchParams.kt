/*
 * Pairs a Form with a search term; toString prints Params(...).
 */
package app.buyback4

import cz.pridador.base.utils.form.model.data.Form

data class SearchParams(val form: Form, val searchTerm: String) {
    override fun toString(): String = "Params(form=$form, searchTerm=$searchTerm)"
}
