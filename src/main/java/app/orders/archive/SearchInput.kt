/*
 * Pairs a search form with a search term string, and toString prints both.
 */
package app.orders.archive

import cz.pridador.base.utils.form.model.data.Form

data class SearchInput(
    val form: Form,
    val searchTerm: String
) {
    override fun toString(): String = "Input(form=$form, searchTerm=$searchTerm)"
}
