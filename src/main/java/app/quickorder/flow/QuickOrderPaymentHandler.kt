/*
 * Turns failures and actions for the quick order view model into error messages and state updates,
 * with the id choosing the path. Ids 0, 4 and the default wrap the value in QuickOrderBririNo or
 * PickerBririNo and hand it to bririNo, so the message comes from that wrapper, not from here. Ids
 * 1 and 2 show the message at once and return the view model's handled value without calling
 * bririNo. Id 3 binds a QuickOrderAction to the executor through BoundBririNo. The value must have
 * the type its id expects, or the cast throws.
 */
package app.quickorder.flow

import app.binding.BoundBririNo
import app.callback.Invokable
import app.mvi.bririNo
import app.quickorder.payment.QuickOrderAction
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import app.ui2.ErrorMessageMapper
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessagePresenter
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderViewModel

class QuickOrderPaymentHandler(
    val executor: EventMessagePresenter,
    val viewModel: QuickOrderViewModel,
    val id: Int
) : Invokable {

    /**
     * Takes the same arguments with viewModel first, so both orders build the same handler.
     */
    constructor(
        viewModel: QuickOrderViewModel,
        executor: EventMessagePresenter,
        id: Int
    ) : this(executor, viewModel, id)

    override fun invoke(obj: Any?): Any? {
        return when (this.id) {
            0 -> {
                val resourceStateBase = obj as ResourceStateBase
                // QuickOrderBririNo with id 0 shows the error and then hides the progress
                // dialog in the new state.
                val bririNo = QuickOrderBririNo(this.executor, resourceStateBase, 0)
                this.viewModel.bririNo(bririNo)
            }
            1 -> {
                val resourceStateBase2 = obj as ResourceStateBase
                // Ids 1 and 2 use ErrorMessageMapper.errorText, while id 0 goes through
                // QuickOrderBririNo, which uses getErrorMessage.
                this.executor.showMessage(ErrorEventMessage(ErrorMessageMapper.errorText(resourceStateBase2), null))
                this.viewModel.handled
            }
            2 -> {
                val resourceStateBase3 = obj as ResourceStateBase
                this.executor.showMessage(ErrorEventMessage(ErrorMessageMapper.errorText(resourceStateBase3), null))
                this.viewModel.handled
            }
            3 -> {
                val quickOrderAction = obj as QuickOrderAction
                val boundModifier = BoundBririNo(quickOrderAction, 14, this.executor)
                this.viewModel.bririNo(boundModifier)
            }
            4 -> {
                val localizedText = obj as LocalizedText
                // PickerBririNo ids 0 and 1 currently do the same thing; both are kept so
                // each caller stays mapped to its own case.
                val pickerModifier = PickerBririNo(this.executor, localizedText, 1)
                this.viewModel.bririNo(pickerModifier)
            }
            else -> {
                val localizedText2 = obj as LocalizedText
                // The default branch maps to PickerBririNo id 0, and id 4 maps to id 1.
                val pickerModifier2 = PickerBririNo(this.executor, localizedText2, 0)
                this.viewModel.bririNo(pickerModifier2)
            }
        }
    }
}
