/*
 * Copies an attachment's phase, state and optional validity date from the response model; only the
 * validity date may be null.
 */
package cz.pridador.base.lib.b2b.model.data

data class B2bAttachmentMetadata(
  val attachmentPhase: Int,
  val attachmentState: String,
  val attachmentValidTo: String?,
) {
  constructor(response: cz.pridador.base.lib.b2b.model.response.B2bAttachmentMetadata) : this(
    attachmentPhase = response.attachmentPhase,
    attachmentState = response.attachmentState,
    attachmentValidTo = response.attachmentValidTo,
  )
}
