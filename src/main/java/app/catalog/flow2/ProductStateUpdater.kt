/*
 * Applies a captured load outcome to a view state once that view state is supplied. Kinds 0 and 1
 * write ProductListViewState.eshopCertificates from a ConfirmIntent or an ErrorState2. Kind 2 and
 * every other kind write contentState of VerifiedUserAuthenticationSelectViewState. The kind must
 * match the runtime type of state, or the cast fails.
 */
package app.catalog.flow2

import app.detail.flow.VerifiedUserAuthenticationSelectViewState
import app.common.util.ErrorHandler
import app.mvi.ConfirmIntent
import app.mvi.ErrorResult
import app.mvi.ErrorState2
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.mvi.UiMarker
import app.ui.message.ErrorEventMessage

class ProductStateUpdater(
    val state: UiMarker,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? =
        when (kind) {
            0 -> handleConfirm(param)
            1 -> handleError(param)
            2 -> handleWebcaseOpenFailure(param)
            else -> handleWebcaseOpenSuccess(param)
        }

    internal fun handleConfirm(param: Any?): Any? {
        val viewState = param as ProductListViewState
        val confirm = state as ConfirmIntent
        return viewState.copy(
            eshopCertificates = SuccessResult(confirm.data)
        )
    }

    internal fun handleError(param: Any?): Any? {
        val viewState = param as ProductListViewState
        // ErrorHandler.toError converts the throwable into the value wrapped by ErrorResult.
        val error = ErrorHandler.toError((state as ErrorState2).throwable)
        return viewState.copy(
            eshopCertificates = ErrorResult(error)
        )
    }

    internal fun handleWebcaseOpenSuccess(viewState: Any?): Any? =
        (viewState as VerifiedUserAuthenticationSelectViewState).copy(
            contentState = SuccessResult((state as ConfirmIntent).data)
        )

    internal fun handleWebcaseOpenFailure(viewState: Any?): Any? {
        val selectState = viewState as VerifiedUserAuthenticationSelectViewState
        val errorState = state as ErrorState2
        // The failure path also sets a one-shot error message described from the same throwable,
        // with null as its second argument.
        return selectState.copy(
            contentState = ErrorResult(ErrorHandler.toError(errorState.throwable)),
            message = OneShotEvent(
                ErrorEventMessage(
                    ErrorHandler.describe(errorState.throwable),
                    null
                )
            )
        )
    }
}
