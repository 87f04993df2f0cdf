/*
 * Pairs a return reason's form and value with optional free-text input settings.
 */
package cz.pridador.base.lib.order.complaint.model.changedescription.data

import cz.pridador.base.utils.form.model.data.Form

data class ReturnReason(
    val form: Form,
    val value: String,
    val textInput: ReturnReasonTextInput?
)
