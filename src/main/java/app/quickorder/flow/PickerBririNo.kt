/*
 * Shows an error message built from the given text, then returns the QuickOrderViewState it
 * receives with progressDialogVisible set to false. Both id values run the same steps. obj must be
 * a QuickOrderViewState, or the cast throws.
 */
package app.quickorder.flow

import app.callback.Invokable
import app.resource.LocalizedText
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessagePresenter

class PickerBririNo(
    val executor: EventMessagePresenter,
    val text: LocalizedText,
    val id: Int
) : Invokable {
    override fun invoke(obj: Any?): Any? {
        return when (this.id) {
            0 -> {
                val quickOrderViewState = obj as QuickOrderViewState
                // The message is shown before the copy is made, and the input state itself is not
                // changed.
                this.executor.showMessage(ErrorEventMessage(this.text, null))
                quickOrderViewState.copy(progressDialogVisible = false)
            }
            else -> {
                val quickOrderViewState2 = obj as QuickOrderViewState
                this.executor.showMessage(ErrorEventMessage(this.text, null))
                quickOrderViewState2.copy(progressDialogVisible = false)
            }
        }
    }
}
