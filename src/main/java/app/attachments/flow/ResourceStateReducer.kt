/*
 * Derives the next picker view state from one ResourceState. Loading shows the progress dialog,
 * success finishes the screen, and an error hides the dialog and queues a message.
 */
package app.attachments.flow

import app.common.util.ErrorHandler
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.repository.model.data.ResourceState
import app.mvi.OneShotEvent
import app.ui.message.ErrorEventMessage

class ResourceStateReducer(
    private val state: ResourceState<*>
) : (PaymentCardPickerViewState) -> PaymentCardPickerViewState {
    override fun invoke(viewState: PaymentCardPickerViewState): PaymentCardPickerViewState {
        // The when has no else branch, so it compiles only while these cases cover every
        // ResourceState. A new subtype needs its own branch here.
        return when (state) {
            is ResourceState.Loading, is ResourceState.Idle -> {
                // Idle shows the dialog just as Loading does, so the dialog stays up until Success
                // or Error arrives.
                viewState.copy(progressDialogVisible = true)
            }
            is ResourceState.Success -> {
                // Success sets FinishCommand as the side effect. listState and message keep their
                // current values.
                viewState.copy(progressDialogVisible = false, sideEffect = FinishCommand())
            }
            is ResourceState.Error -> {
                // Error leaves sideEffect unchanged, so the screen stays open. ErrorHandler turns
                // the throwable into the message text.
                viewState.copy(
                    progressDialogVisible = false,
                    message = OneShotEvent(ErrorEventMessage(ErrorHandler.toErrorText(state.throwable), null)),
                )
            }
        }
    }
}
