/*
 * Value holder pairing a search term with a form; equality compares both fields.
 */
package app.search

import cz.pridador.base.utils.form.model.data.Form

data class Filter(
    val searchTerm: String,
    val form: Form
)
