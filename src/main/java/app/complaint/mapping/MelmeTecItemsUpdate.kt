/*
 * Builds a reducer that puts loaded MelmeTecItems into a MelmeTecViewState as a SuccessResult. The
 * integer variant picks which other fields change as well; unknown variants fall to the plain
 * branch.
 */
package app.complaint.mapping

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import app.mvi.SuccessResult

class MelmeTecItemsUpdate(
    private val items: MelmeTecItems,
    private val variant: Int,
) : (MelmeTecViewState) -> MelmeTecViewState {

    /**
     * Ignores the view model and always chooses variant 3, so items built this way get their
     * continue action re-evaluated.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        items: MelmeTecItems,
        viewModel: MelmeTecViewModel
    ) : this(items, 3)

    // Variants 0, 1, 3 and 4 also hide the progress dialog; variant 3 refreshes the continue action.
    override fun invoke(
        viewState: MelmeTecViewState
    ): MelmeTecViewState = when (variant) {
        0, 1, 4 -> viewState.copy(
            state = SuccessResult(items),
            progressDialogVisible = false
        )
        // The enabled flag comes from the item's own attachments and defect description; if
        // onActionClick is null it stays null and nothing is enabled.
        3 -> viewState.copy(
            state = SuccessResult(
                items.copy(
                    onActionClick =
                        items.onActionClick?.copy(
                            enabled = MelmeTecViewModel.isAttachmentsAndTextValid(
                                items.attachments,
                                items.defectState?.defectDescriptionValue
                            )
                        )
                )
            ),
            progressDialogVisible = false
        )
        else -> viewState.copy(
            state = SuccessResult(items)
        )
    }
}
