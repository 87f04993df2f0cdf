/*
 * Serializable data class that holds a report option's label, its formatted description text and
 * the form attached to it.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import cz.pridador.base.utils.form.model.response.Form
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
data class ReportReview(
    val label: String,
    val description: TextToBeFormatted,
    val form: Form,
)
