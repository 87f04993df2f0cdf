/*
 * Builds a view-state reducer from a result marker. Invoking it copies a
 * VerifiedUserPaymentConditionsViewState and sets contentState to one of two things: an
 * ErrorResult plus a one-shot error message, or a SuccessResult carrying the user info. The
 * integer marker picks the branch, and state must be the matching ErrorState or SuccessState or
 * the cast fails.
 */
package app.flow.intents

import app.constants2.BaseMarker
import app.constants2.ErrorState
import app.constants2.SuccessState
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.ui.message.ErrorEventMessage
import app.ui2.ErrorMessageMapper

class ConditionsStateMapper(

    val state: BaseMarker,
    /*
     * 0 -> marker is ErrorState
     * any other value -> marker is SuccessState
     */
    val marker: Int

) : (VerifiedUserPaymentConditionsViewState) -> (VerifiedUserPaymentConditionsViewState) {

    /**
     * Keeps progressDialogVisible and sideEffect from p1. The success branch also keeps the
     * previous message, so only the error branch replaces it.
     */
    override fun invoke(p1: VerifiedUserPaymentConditionsViewState): VerifiedUserPaymentConditionsViewState =
        when (marker) {
            // Example: marker 0 with a SuccessState in state throws ClassCastException at the cast
            // below.
            0 ->
                p1.copy(
                    contentState = ErrorResult((state as ErrorState).error),
                    message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.getErrorMessage((state as ErrorState).error), null)),
                )

            else ->
                p1.copy(
                    contentState = SuccessResult((state as SuccessState).userInfo),
                )
        }

}
