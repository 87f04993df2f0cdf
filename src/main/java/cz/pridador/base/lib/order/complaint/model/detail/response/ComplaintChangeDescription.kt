/*
 * Serializable wrapper holding one Form, encoded and decoded through Form.FormSerializer instead
 * of a generated serializer.
 */
package cz.pridador.base.lib.order.complaint.model.detail.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
data class ComplaintChangeDescription(
    @Serializable(with = Form.FormSerializer::class)
    val form: Form
)
