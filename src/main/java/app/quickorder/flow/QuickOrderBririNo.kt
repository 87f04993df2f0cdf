/*
 * Shows an error whose text ErrorMessageMapper.getErrorMessage derives from the held resource
 * state, then returns a state. With id 0, obj must be a QuickOrderViewState, which comes back with
 * the progress dialog hidden. Any other id takes a CartContentViewState.
 */
package app.quickorder.flow

import app.callback.Invokable
import app.cart.flow.CartContentViewState
import app.resourcestate.ResourceStateBase
import app.ui2.ErrorMessageMapper
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessagePresenter

class QuickOrderBririNo(
    val executor: EventMessagePresenter,
    val stateBase: ResourceStateBase,
    val id: Int
) : Invokable {
    override fun invoke(obj: Any?): Any? {
        return when (this.id) {
            0 -> {
                val quickOrderViewState = obj as QuickOrderViewState
                this.executor.showMessage(ErrorEventMessage(ErrorMessageMapper.getErrorMessage(this.stateBase), null))
                quickOrderViewState.copy(progressDialogVisible = false)
            }
            else -> {
                val cartContentViewState = obj as CartContentViewState
                this.executor.showMessage(ErrorEventMessage(ErrorMessageMapper.getErrorMessage(this.stateBase), null))
                // The same instance is returned, so showing the message is the only effect of this
                // branch.
                cartContentViewState
            }
        }
    }
}
