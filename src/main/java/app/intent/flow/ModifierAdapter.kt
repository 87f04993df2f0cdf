/*
 * Applies a finished Result to the view state, with kind choosing how the source is read. Kind 0
 * treats the source as a success and stores its data; any other kind treats it as an error.
 */
package app.intent.flow

import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.result.ErrorResult as ResultErrorResult
import app.result.Result
import app.result.SuccessResult as ResultSuccessResult
import app.ui.message.ErrorEventMessage
import app.ui2.ErrorMessageMapper

class ModifierAdapter(
    val source: Result<Any>,
    val kind: Int,
) : Function1<BuybackIntroViewState, BuybackIntroViewState> {

    override fun invoke(viewState: BuybackIntroViewState): BuybackIntroViewState =
        when (kind) {
            0 -> {
                val data = (source as ResultSuccessResult<*>).data
                viewState.copy(state = SuccessResult(data))
            }
            else -> {
                // The error replaces the state and also becomes a message event, so the screen
                // shows it once. A source whose type doesn't match kind fails with
                // ClassCastException.
                val errorResult = source as ResultErrorResult
                viewState.copy(
                    state = ErrorResult(errorResult.error),
                    message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.toMessage(errorResult.error), null)),
                )
            }
        }
}
