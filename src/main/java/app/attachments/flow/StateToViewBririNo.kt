/*
 * Derives the next picker view state from a value of any type. Only Loading, Idle and Error get
 * their own handling; everything else is treated as completion.
 */
package app.attachments.flow

import app.common.util.ErrorHandler
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.repository.model.data.ResourceState
import app.mvi.OneShotEvent
import app.ui.message.ErrorEventMessage

// Any state other than loading, idle or error finishes the screen.
class StateToViewBririNo(
    private val state: Any?
) : (PaymentCardPickerViewState) -> PaymentCardPickerViewState {
    override fun invoke(viewState: PaymentCardPickerViewState): PaymentCardPickerViewState {
        // The state is Any?, so the when needs an else branch, and smart casts make the throwable
        // readable in the Error case.
        return when (state) {
            is ResourceState.Loading, is ResourceState.Idle -> {
                viewState.copy(progressDialogVisible = true)
            }
            is ResourceState.Error -> {
                viewState.copy(
                    progressDialogVisible = false,
                    message = OneShotEvent(ErrorEventMessage(ErrorHandler.toErrorText(state.throwable), null)),
                )
            }
            else -> {
                // Example: Success(Unit), null, or a plain String all land here, hide the dialog
                // and set FinishCommand.
                viewState.copy(progressDialogVisible = false, sideEffect = FinishCommand())
            }
        }
    }
}
