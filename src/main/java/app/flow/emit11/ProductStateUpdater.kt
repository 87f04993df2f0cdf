/*
 * Reducer over several view state types that reports the LocalizedText as an error or info event.
 * The mode picks which state class the input is cast to and which fields the copy changes. Most
 * modes wrap the text in an ErrorEventMessage inside a new OneShotEvent and also hide the progress
 * dialog or disable the holder.
 */
package app.flow.emit11

import app.flow29.ActivationWaitingViewState
import app.catalog.flow2.ProductListViewState
import app.detail.flow.VerifiedUserAuthenticationSelectViewState
import app.detail.effects.Box2BoxDetailViewState
import app.gifts.GiftsViewState
import app.ui.message.ErrorEventMessage
import app.ui.message.SuccessEventMessage
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.order.flow2.InfoPopupViewState
import app.flow30.ParamListStateHolder
import order.question.OrderQuestionViewState
import app.resource.LocalizedText
import student.expired.ExpiredStudentFormViewState

internal class ProductStateUpdater(
    private val product: LocalizedText,
    private val mode: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch but 15 copies the cast input, so unnamed fields keep their values. A mode above
     * 26 or below 0 expects VerifiedUserAuthenticationSelectViewState, and any other type throws
     * at the cast.
     */
    override fun invoke(input: Any?): Any? = when (mode) {
        // Mode 0 leaves state untouched, so the data that was already loaded stays under the error
        // message.
        0 -> (input as MelmeTecProductViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        // Modes 1 and 2 give the same result: the DataHolder becomes ErrorResult and the dialog
        // flag is kept.
        1 -> (input as MelmeTecProductViewState).copy(state = ErrorResult(), message = OneShotEvent(ErrorEventMessage(product, null)))
        2 -> (input as MelmeTecProductViewState).copy(state = ErrorResult(), message = OneShotEvent(ErrorEventMessage(product, null)))
        3 -> (input as ActivationWaitingViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        4 -> (input as ActivationWaitingViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        // For ParamListStateHolder, modes 5, 6 and 8 only disable the holder and add the message,
        // while mode 7 also sets ErrorResult.
        5 -> (input as ParamListStateHolder).copy(isEnabled = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        6 -> (input as ParamListStateHolder).copy(isEnabled = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        7 -> (input as ParamListStateHolder).copy(state = ErrorResult(), isEnabled = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        8 -> (input as ParamListStateHolder).copy(isEnabled = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        // Only the dialog flag changes, and the text is not used.
        9 -> (input as InfoPopupViewState).copy(progressDialogVisible = false)
        // Mode 10 keeps progressDialogVisible as it was, while mode 11 clears it.
        10 -> (input as OrderQuestionViewState).copy(message = OneShotEvent(ErrorEventMessage(product, null)))
        11 -> (input as OrderQuestionViewState).copy(message = OneShotEvent(ErrorEventMessage(product, null)), progressDialogVisible = false)
        12 -> (input as Box2BoxDetailViewState).copy(message = OneShotEvent(ErrorEventMessage(product, null)), progressDialogVisible = false)
        13 -> (input as Box2BoxDetailViewState).copy(message = OneShotEvent(ErrorEventMessage(product, null)), progressDialogVisible = false)
        14 -> (input as GiftsViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        15 -> {
            // The cast still checks the input type even though the result is not copied.
            val state = input as ExpiredStudentFormViewState
            val photo = product
            // A new state is built through of rather than copied, so every field not passed here
            // takes whatever of gives it. message becomes a true event, and info becomes a
            // SuccessEventMessage carrying the text.
            ExpiredStudentFormViewState.of(message = OneShotEvent(value = true), info = if (photo != null) OneShotEvent(value = SuccessEventMessage(photo, null)) else OneShotEvent<SuccessEventMessage>(value = null), progressDialogVisible = false)
        }
        16 -> (input as ExpiredStudentFormViewState).copy(message = OneShotEvent(ErrorEventMessage(product, null)), progressDialogVisible = false)
        // Modes 17 through 26 all make this same ProductListViewState copy.
        17 -> (input as ProductListViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        18 -> (input as ProductListViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        19 -> (input as ProductListViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        20 -> (input as ProductListViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        21 -> (input as ProductListViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        22 -> (input as ProductListViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        23 -> (input as ProductListViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        24 -> (input as ProductListViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        25 -> (input as ProductListViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        26 -> (input as ProductListViewState).copy(progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(product, null)))
        else -> (input as VerifiedUserAuthenticationSelectViewState).copy(message = OneShotEvent(ErrorEventMessage(product, null)), progressDialogVisible = false)
    }
}
