/*
 * A closed set of state transforms for the verified user payment screen, each a function from one
 * view state to the next. Every subclass returns a copy, so fields it does not name keep their
 * previous values.
 */
package flow.emit

import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.payment.verified.ErrorState
import app.payment.verified.SuccessState
import app.ui.message.ErrorEventMessage
import app.ui2.ErrorMessageMapper

internal sealed class BririNo : (VerifiedUserPaymentInfoViewState) -> VerifiedUserPaymentInfoViewState {

    /**
     * Modifies viewState to show the loaded content.
     */
    class Success(val data: SuccessState) : BririNo() {
        /**
         * The message and side effect are left unchanged, so an error message set earlier is not
         * cleared here.
         */
        override fun invoke(state: VerifiedUserPaymentInfoViewState): VerifiedUserPaymentInfoViewState =
            state.copy(contentState = SuccessResult(data = data.userInfo))
    }

    /**
     * Modifies viewState to show that error occurred.
     */
    class Error(val data: ErrorState) : BririNo() {
        /**
         * The error sets both the content and a one-shot message built from the mapped error text,
         * with null as its second argument.
         */
        override fun invoke(state: VerifiedUserPaymentInfoViewState): VerifiedUserPaymentInfoViewState =
            state.copy(
                contentState = ErrorResult(data.error),
                message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.getErrorMessage(data.error), null))
            )
    }
}
