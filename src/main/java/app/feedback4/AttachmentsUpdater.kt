/*
 * Appends one uploaded file to the feedback form's attachment list as a pure state transform,
 * returning a new section state with the add-attachment control visible. A null form state, null
 * form items or a null attachment section leave that part of the state unchanged.
 */
package app.feedback4

import app.mvi.SuccessResult
import cz.pridador.base.feedback.model.data.form.FeedbackFormItems
import cz.pridador.base.utils.form.model.request.FileUpload

class AttachmentsUpdater(
    val fileUpload: FileUpload
) : (FeedbackSectionState) -> FeedbackSectionState {

    override fun invoke(sectionState: FeedbackSectionState): FeedbackSectionState {
        val formState = sectionState.formState
        val attachments = (formState?.formItems?.data as FeedbackFormItems?)?.attachment?.attachments
        // A null list counts as empty, so the first upload yields a one-element list; duplicate
        // uploads are not filtered out.
        val newAttachments = (attachments ?: emptyList()) + fileUpload
        return sectionState.copy(
            formState = formState?.let { state ->
                val items = state.formItems.data as FeedbackFormItems?
                val newItems = if (items != null) {
                    SuccessResult(
                        items.copy(
                            attachment = items.attachment?.copy(attachments = newAttachments, addAttachmentVisible = true)
                        )
                    )
                } else {
                    state.formItems
                }
                state.copy(formItems = newItems)
            }
        )
    }
}
