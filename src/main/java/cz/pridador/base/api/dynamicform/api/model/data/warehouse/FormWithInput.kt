/*
 * Pairs a dynamic form with the input field description it uses.
 */
package cz.pridador.base.api.dynamicform.api.model.data.warehouse

import cz.pridador.base.utils.form.model.data.Form

data class FormWithInput(
    val form: Form,
    val input: InputForm,
)
