/*
 * Pairs a form with a search term; toString prints it under the name Params.
 */
package app.support

import cz.pridador.base.utils.form.model.data.Form

data class SearchParams(
    val form: Form,
    val searchTerm: String,
) {
    override fun toString(): String = "Params(form=$form, searchTerm=$searchTerm)"
}
