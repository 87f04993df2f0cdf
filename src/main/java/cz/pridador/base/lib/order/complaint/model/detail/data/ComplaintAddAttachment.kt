/*
 * Holds a complaint's attachments together with the form for adding a new one.
 */
package cz.pridador.base.lib.order.complaint.model.detail.data

import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.utils.form.model.data.Form

data class ComplaintAddAttachment(
    val attachments: Attachments,
    val addForm: Form
)
