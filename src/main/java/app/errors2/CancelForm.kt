/*
 * Wraps the form used to cancel and prints with the prefix Params.
 */
package app.errors2

import cz.pridador.base.utils.form.model.data.Form

internal data class CancelForm(
    val cancelForm: Form,
) {
    override fun toString(): String = "Params(cancelForm=$cancelForm)"
}
