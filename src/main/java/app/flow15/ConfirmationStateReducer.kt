/*
 * Turns one box-flow outcome into a new summary view state. A success becomes a success or error
 * confirmation along with its continue command. A validation failure fills the data state with the
 * failed items. An error becomes an error confirmation plus a one-shot error message. Each
 * instance is bound to one source state and kind, and returns a copy of the view state passed to
 * invoke.
 */
package app.flow15

import app.common.util.ErrorHandler
import app.errors.ErrorMessages
import app.mvi.ErrorState
import app.mvi.OneShotEvent
import app.mvi.SuccessMessage
import app.mvi.SuccessResult
import app.resource.LocalizedText
import app.resource.LabelFactory.textResource
import app.ui.message.ErrorEventMessage
import box2box.flow.BoxState
import box2box.flow.SuccessState
import box2box.flow.ValidationFailed

// `kind` selects how the given box state is folded into the summary view state.
class ConfirmationStateReducer(private val source: BoxState, private val kind: Int) : (Any?) -> Any? {
    /**
     * Each kind casts `source` to one `BoxState` subtype, so the kind must match the state given;
     * 0 needs SuccessState, 1 ValidationFailed, any other ErrorState.
     */
    override fun invoke(value: Any?): Any? = when(kind) {
        0 -> {
            val viewState = value as Box2BoxSummaryViewState
            val confirmation = (source as SuccessState).confirmation

            // The confirmation's isSuccess flag picks the message type; both reuse its title and
            // subtitle, and a close action's name, when present, becomes the localized action
            // label.
            val baseState = if (confirmation.isSuccess) {
                SuccessMessage(
                    title = confirmation.title,
                    desc = confirmation.subTitle,
                    actionLabel = confirmation.onCloseActionClick?.name?.let { LocalizedText.textResource(it) },
                    action = confirmation.onCloseActionClick,
                )
            } else {
                // Without a close action the error confirmation falls back to the generic retry
                // label, whereas the success branch above leaves the label null.
                ErrorState(
                    title = confirmation.title,
                    desc = confirmation.subTitle,
                    actionLabel = confirmation.onCloseActionClick?.name?.let { LocalizedText.textResource(it) } ?: ErrorMessages.retry
                )
            }
            // Only this branch sets continueCommand; the progress flag and data state are left as
            // they were.
            viewState.copy(
                confirmationState = baseState,
                continueCommand = source.continueCommand
            )
        }

        1 -> {
            val viewState = value as Box2BoxSummaryViewState
            val items = (source as ValidationFailed).items
            // Clears the progress dialog and replaces the data holder with a success result
            // wrapping the failed items, leaving the confirmation state untouched.
            viewState.copy(
                progressDialogVisible = false,
                state = SuccessResult(items)
            )
        }

        else -> {
            val viewState = value as Box2BoxSummaryViewState
            val exception = (source as box2box.flow.Error).throwable
            // Here the source is cast to box2box.flow.Error. Its throwable feeds both the
            // confirmation title, with processingError as the fallback text, and the one-shot
            // error message.
            viewState.copy(
                confirmationState = ErrorState(
                    title = ErrorHandler.toLocalizedText(
                        defaultMessage = ErrorMessages.processingError,
                        throwable = exception
                    ),
                    actionLabel = ErrorMessages.retry
                ),
                message = OneShotEvent(
                    ErrorEventMessage(
                        ErrorHandler.toMessage(throwable = exception),
                        null
                    )
                )
            )
        }
    }
}
