/*
 * Pairs the search form with the entered term for a manuals search.
 */
package app.manuals

import cz.pridador.base.utils.form.model.data.Form

data class SearchInput(val searchForm: Form, val searchTerm: String) {
    override fun toString(): String = "Input(searchForm=$searchForm, searchTerm=$searchTerm)"
}
