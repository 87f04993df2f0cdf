/*
 * Holds the form for changing a complaint's return reason, converted from the response form with
 * toForm.
 */
package cz.pridador.base.lib.order.complaint.model.detail.data

import cz.pridador.base.lib.order.complaint.model.detail.response.ComplaintChangeReturnReason as ComplaintChangeReturnReasonResponse
import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm

data class ComplaintChangeReturnReason(
    val form: Form
) {
    constructor(response: ComplaintChangeReturnReasonResponse) : this(
        form = response.form.toForm()
    )
}
