/*
 * Configures a return reason's text field with an optional label and a required flag.
 */
package cz.pridador.base.lib.order.complaint.model.changedescription.data

data class ReturnReasonTextInput(
    val label: String?,
    val isRequired: Boolean
)
