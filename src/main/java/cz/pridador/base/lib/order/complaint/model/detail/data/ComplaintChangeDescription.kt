/*
 * Holds the form for editing a complaint's defect description, converted from the response form
 * with toForm.
 */
package cz.pridador.base.lib.order.complaint.model.detail.data

import cz.pridador.base.lib.order.complaint.model.detail.response.ComplaintChangeDescription as ComplaintChangeDescriptionResponse
import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm

data class ComplaintChangeDescription(val form: Form) {

    constructor(response: ComplaintChangeDescriptionResponse) : this(response.form.toForm())

    companion object {
        // A compile-time constant, so it can also be used in annotations and when branches.
        const val DEFECT_DESCRIPTION_VALUE = "defectDescription"
    }
}
