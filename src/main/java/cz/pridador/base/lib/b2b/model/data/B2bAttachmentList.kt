/*
 * Converts a response attachment list, mapping each attachment through B2bAttachment's response
 * constructor and converting the required new-attachment form.
 */
package cz.pridador.base.lib.b2b.model.data

import cz.pridador.base.utils.form.model.data.Form
import formmapper.toDataForm

data class B2bAttachmentList(
  val attachments: List<B2bAttachment>,
  val newAttachmentAction: Form,
) {
  constructor(response: cz.pridador.base.lib.b2b.model.response.B2bAttachmentList) : this(
    attachments = response.attachments.map { B2bAttachment(it) },
    newAttachmentAction = response.newAttachmentAction.toDataForm(),
  )
}
