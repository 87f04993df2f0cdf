/*
 * Maps a ResourceState to the next picker view state with the same rules as ResourceStateReducer,
 * as a separate class. A change to one does not carry over to the other.
 */
package app.attachments.flow

import app.common.util.ErrorHandler
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.repository.model.data.ResourceState
import app.mvi.OneShotEvent
import app.ui.message.ErrorEventMessage

class ResourceStateReducerAlt(
    private val state: ResourceState<*>
) : (PaymentCardPickerViewState) -> PaymentCardPickerViewState {
    override fun invoke(viewState: PaymentCardPickerViewState): PaymentCardPickerViewState {
        // Exhaustive without else: every ResourceState subtype must appear, or this stops
        // compiling.
        return when (state) {
            is ResourceState.Loading, is ResourceState.Idle -> {
                // Both Loading and Idle keep the progress dialog visible.
                viewState.copy(progressDialogVisible = true)
            }
            is ResourceState.Success -> {
                // Hides the dialog and requests FinishCommand, while listState and message carry
                // over.
                viewState.copy(progressDialogVisible = false, sideEffect = FinishCommand())
            }
            is ResourceState.Error -> {
                // Shows the ErrorHandler text as a one-shot message and keeps the existing side
                // effect, so no finish is triggered.
                viewState.copy(
                    progressDialogVisible = false,
                    message = OneShotEvent(ErrorEventMessage(ErrorHandler.toErrorText(state.throwable), null)),
                )
            }
        }
    }
}
