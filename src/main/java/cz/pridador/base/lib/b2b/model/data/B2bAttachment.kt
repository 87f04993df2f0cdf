/*
 * Holds one attachment for display, built either by copying a response object or from a bare name
 * with placeholder values.
 */
package cz.pridador.base.lib.b2b.model.data

import cz.pridador.base.utils.form.model.data.Form
import formmapper.toDataForm

data class B2bAttachment(
  val attachmentMetadata: B2bAttachmentMetadata,
  val attachmentName: String?,
  val attachmentNote: String?,
  val personName: String?,
  val personRole: String?,
  val deleteAction: Form?,
) {
  /**
   * Nested metadata goes through its own response constructor, and a null delete action stays
   * null.
   */
  constructor(response: cz.pridador.base.lib.b2b.model.response.B2bAttachment) : this(
    attachmentMetadata = B2bAttachmentMetadata(response.attachmentMetadata),
    attachmentName = response.attachmentName,
    attachmentNote = response.attachmentNote,
    personName = response.personName,
    personRole = response.personRole,
    deleteAction = response.deleteAction?.toDataForm(),
  )

  /**
   * Uses phase -1 and empty metadata strings, with no person details or delete form.
   */
  constructor(attachmentName: String) : this(
    attachmentMetadata = B2bAttachmentMetadata(-1, "", ""),
    attachmentName = attachmentName,
    attachmentNote = "",
    personName = null,
    personRole = null,
    deleteAction = null,
  )
}
