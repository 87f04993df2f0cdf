/*
 * Writes a new attachment list, and in most modes a form, into one of several screen states chosen
 * by mode, and returns the copied state. The secondary constructors fix the mode from their
 * argument types. The detail view model variant gives mode 0, the attachments-first variant gives
 * mode 1 and the guide view model variant gives mode 2. The view models themselves are not kept.
 */
package app.complaint.detail

import app.mvi.SuccessResult
import app.flow24.DetailWriteReviewViewState
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.utils.form.model.data.Form

class AttachmentFormUpdater(
    val form: Form?,
    val attachments: Attachments,
    // Selects which state modifier this instance applies.
    val mode: Int,
) : (Any?) -> Any? {

    constructor(attachments: Attachments, form: Form?) : this(form, attachments, 1)

    constructor(viewModel: ComplaintDetailViewModel, attachments: Attachments, form: Form?) : this(form, attachments, 0)

    constructor(form: Form?, viewModel: MelmeTecViewModel, attachments: Attachments) : this(form, attachments, 2)

    override fun invoke(state: Any?): Any? {
        return when (mode) {
            // Mode 0 hands both the attachments and the form to the detail view model's companion
            // helper.
            0 -> ComplaintDetailViewModel.withAttachmentForm(
                state = state as ComplaintDetailViewState,
                attachments = attachments,
                form = form
            )

            // A Full detail changes only when it already has addAttachments, and a null form keeps
            // the current addForm. Anonymous details pass through unchanged.
            1 -> when (val type = state as ComplaintDetailType) {
                is ComplaintDetailType.Full -> type.copy(
                    complaint = type.complaint.copy(
                        addAttachments = type.complaint.addAttachments?.let { it.copy(attachments, form ?: it.addForm) }
                    )
                )

                is ComplaintDetailType.Anonymous -> type
            }

            // The form!! is reached only when onActionClick is present, because ?.copy skips
            // evaluating its arguments on null. The action is enabled only when the attachments
            // and the defect description pass validation.
            2 -> {
                state as MelmeTecItems
                state.copy(
                    attachments = attachments,
                    onActionClick = state.onActionClick?.copy(
                        enabled = MelmeTecViewModel.isAttachmentsAndTextValid(
                            attachments = attachments,
                            textValue = state.defectState?.defectDescriptionValue
                        ),
                        form = form!!
                    )
                )
            }

            else -> {
                // Any mode other than 0, 1 or 2 lands here, so a mistyped mode fails as a cast
                // error on this state instead of being ignored. The review and guide callers always
                // pass a form, so modes 2 and above require one.
                state as DetailWriteReviewViewState
                // The content becomes a successful result that holds the form.
                state.copy(
                    attachments = attachments,
                    contentState = SuccessResult(form!!)
                )
            }
        }
    }
}
