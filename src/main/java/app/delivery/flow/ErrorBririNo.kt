/*
 * Reduces a state on error: invoking it returns a copy holding a one-shot message built from
 * ErrorHandler.describe(error). Variant 0 expects a QuaviDexViewState and clears errorVisible. Any
 * other variant expects a ParamListStateHolder and clears isLoading. A state of another type fails
 * the cast.
 */
package app.delivery.flow

import app.common.util.ErrorHandler
import app.ui.message.ErrorEventMessage
import app.mvi.OneShotEvent
import app.flow30.ParamListStateHolder
import app.quavidex.QuaviDexViewState

class ErrorBririNo(
    val variant: Int,
    val error: Throwable,
) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any? = when (variant) {
        0 -> (state as QuaviDexViewState).copy(
            errorVisible = false,
            message = OneShotEvent(
                ErrorEventMessage(
                    ErrorHandler.describe(error),
                    null,
                ),
            ),
        )
        else -> (state as ParamListStateHolder).copy(
            isLoading = false,
            message = OneShotEvent(
                ErrorEventMessage(
                    ErrorHandler.describe(error),
                    null,
                ),
            ),
        )
    }
}
