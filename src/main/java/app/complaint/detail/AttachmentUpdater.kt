/*
 * Writes only a new attachment list into a detail, guide or review state picked by mode, and
 * leaves any form as it is. The view model constructor argument is discarded; only attachments and
 * mode are kept.
 */
package app.complaint.detail

import app.mvi.BaseViewModel
import app.flow24.DetailWriteReviewViewState
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel

class AttachmentUpdater(
    val attachments: Attachments,
    // Selects which state modifier this instance applies.
    val mode: Int,
) : (Any?) -> Any? {

    constructor(viewModel: BaseViewModel<*>, attachments: Attachments, mode: Int) : this(attachments, mode)

    override operator fun invoke(state: Any?): Any? = when (mode) {
        // Passes a null form, so the helper receives the attachments without a replacement form.
        0 -> ComplaintDetailViewModel.withAttachmentForm(state as ComplaintDetailViewState, attachments, null)
        1 -> {
            // Uses the same validity rule as the guide mode of AttachmentFormUpdater, but keeps
            // the action's existing form.
            state as MelmeTecItems
            state.copy(
                attachments = attachments, onActionClick = state.onActionClick?.copy(
                    enabled = MelmeTecViewModel.isAttachmentsAndTextValid(
                        attachments = attachments, textValue = state.defectState?.defectDescriptionValue
                    )
                )
            )
        }
        else -> {
            // Only the attachments change here; the review's content state stays as it was.
            state as DetailWriteReviewViewState
            state.copy(
                attachments = attachments,
            )
        }
    }
}
