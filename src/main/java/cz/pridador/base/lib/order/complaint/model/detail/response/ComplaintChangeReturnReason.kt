/*
 * Carries a single Form field that kotlinx.serialization reads and writes through
 * Form.FormSerializer, shaped the same as ComplaintChangeDescription.
 */
package cz.pridador.base.lib.order.complaint.model.detail.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
data class ComplaintChangeReturnReason(
    @Serializable(with = Form.FormSerializer::class)
    val form: Form
)
