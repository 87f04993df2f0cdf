/*
 * Pairs a chosen return reason with optional free text; the text must be non-null when the reason
 * is Other.
 */
package app.output

import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReason

internal data class ComplaintReasonInput(val reason: ReturnReason, val text: String?) {
    override fun toString(): String = "Input(reason=$reason, text=$text)"
}
