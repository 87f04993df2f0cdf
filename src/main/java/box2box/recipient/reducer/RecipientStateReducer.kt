/*
 * Reduces a finished FormState into a new RecipientViewState copy, and every branch hides the
 * progress dialog. Kind 0 expects a SuccessState and stores its continueCommand as the side
 * effect. Kind 1 stores a ValidationFailedState's items, wrapped in SuccessResult, in state. Any
 * other kind treats the form state as an ErrorState and posts its throwable's text as a one-shot
 * error message.
 */
package box2box.recipient.reducer

import app.dispatch2.ErrorState
import app.dispatch2.FormState
import app.dispatch2.SuccessState
import app.dispatch2.ValidationFailedState
import app.common.util.ErrorHandler
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.ui.message.ErrorEventMessage

class RecipientStateReducer(
    private val state: FormState,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * The value must be a RecipientViewState, and kind must match the form state's type, or the
     * casts throw ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        val viewState = value as RecipientViewState

        return when (kind) {
            0 -> {
                val sideEffect = (state as SuccessState).continueCommand

                viewState.copy(
                    sideEffect = sideEffect,
                    progressDialogVisible = false
                )
            }

            1 -> {
                val validationFailed = (state as ValidationFailedState).items
                viewState.copy(
                    progressDialogVisible = false,
                    state = SuccessResult(validationFailed),
                )
            }

            else -> {
                val error = (state as ErrorState).throwable

                viewState.copy(
                    message = OneShotEvent(
                        ErrorEventMessage(
                            ErrorHandler.toErrorText(
                                throwable = error
                            ),
                            null,
                        )
                    ),
                    progressDialogVisible = false,
                )
            }
        }
    }
}
