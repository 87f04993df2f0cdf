/*
 * Builds the data model for reporting a review from its response: the label is copied, the
 * description is wrapped for later formatting, and the form is converted by toForm.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import cz.pridador.base.lib.detail.review.common.model.list.response.ReportReview as ResponseReportReview
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import formmapper.toForm

data class ReportReview(
    val label: String,
    val description: TextToBeFormatted,
    val form: Form
) {

    constructor(response: ResponseReportReview) : this(
        label = response.label,
        description = TextToBeFormatted(response.description),
        form = response.form.toForm()
    )


    /**
     * Fixed keys for the form's reason and submit values.
     */
    companion object {
        const val FORM_REASON_VALUE = "reason"
        const val FORM_SUBMIT_VALUE = "submit"
    }
}
