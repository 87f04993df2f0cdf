/*
 * Wraps a single Form, which prints as Params(form=...).
 */
package app.productdetail4

import cz.pridador.base.utils.form.model.data.Form

data class FormParams(
    val form: Form,
) {

    override fun toString(): String = "Params(form=$form)"
}
