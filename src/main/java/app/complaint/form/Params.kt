/*
 * Holds a form together with a new text string, both read-only.
 */
package app.complaint.form

import cz.pridador.base.utils.form.model.data.Form

data class Params(
    val form: Form,
    val newText: String,
)
