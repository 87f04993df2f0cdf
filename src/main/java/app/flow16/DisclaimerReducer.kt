/*
 * Handles the disclaimer screen's callbacks in one Function1 class, with kind choosing the branch.
 * Kind 0 maps a content result to a reducer and kind 1 requests finishing. Kind 2 forwards a
 * screen event, and any other kind acts as the reducer that finishes. Kinds 0 to 2 hand new
 * reducers to viewModel.bririNo, while the last branch returns a new state itself.
 */
package app.flow16

import app.marker3.ResultEvent
import app.mvi.ContentResult
import app.mvi.ContentResultData
import app.mvi.ContentResultEmpty
import app.mvi.ContentResultError
import app.mvi.bririNo
import contentreducers.ContentReducer
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerViewModel
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import events.ScreenEvent
import inputreducers.InputReducer
import statereducers.StateReducer

/**
 * Callbacks of the disclaimer screen sharing one class; [kind] selects the callback.
 */
class DisclaimerReducer(
    private val viewModel: DisclaimerViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException if this kind is invoked with anything but a
                // ContentResult.
                val result = p1 as ContentResult
                when (result) {
                    is ContentResultData -> viewModel.bririNo(ContentReducer(result, 8))
                    ContentResultEmpty -> viewModel.bririNo(StateReducer(29))
                    is ContentResultError -> viewModel.bririNo(ContentReducer(result, 9))
                }
            }

            1 -> {
                // The cast only checks that the argument is Unit; its value is not used.
                p1 as Unit
                // Creates a reducer of kind 3, which bririNo applies to the current state to
                // finish the screen.
                viewModel.bririNo(DisclaimerReducer(viewModel, 3))
            }

            2 -> {
                val event = p1 as ScreenEvent
                viewModel.bririNo(InputReducer(event, 19))
            }

            else -> {
                val state = p1 as DisclaimerViewState
                // The result event is sent before the new state with the finish command is
                // returned.
                viewModel.resultSender.send = ResultEvent(Unit)
                // Only the side effect changes; content and message are carried over from the
                // given state.
                state.copy(sideEffect = FinishCommand(FinishCommandResult.OK))
            }
        }
    }
}
