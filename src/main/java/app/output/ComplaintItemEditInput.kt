/*
 * Pairs the return reason being edited with the text typed for it.
 */
package app.output

import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReason

internal data class ComplaintItemEditInput(val itemToEdit: ReturnReason, val value: String) {
    override fun toString(): String = "Input(itemToEdit=$itemToEdit, value=$value)"
}
