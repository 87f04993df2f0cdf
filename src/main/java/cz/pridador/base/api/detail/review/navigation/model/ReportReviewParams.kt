/*
 * Holds the form and optional product metadata for the report-review step in a
 * kotlinx-serializable value.
 */
package cz.pridador.base.api.detail.review.navigation.model

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.serialization.Serializable

@Serializable
data class ReportReviewParams(
    val reportForm: Form,
    val productMeta: Meta?
) {
    companion object {
        const val TAG = "ReportReviewParams"
    }
}
