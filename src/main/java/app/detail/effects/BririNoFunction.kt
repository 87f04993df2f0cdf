package app.detail.effects

import app.common.util.ErrorHandler
import app.mvi.OneShotEvent
import app.ui.message.ErrorEventMessage
import garvora.ErrorViewState
import garvora.PopupState
import garvora.SideEffectPopupState

/**
 * Applies [source] to a view state: index 0 takes over its side effect,
 * any other index shows its error as a message.
 */
class BririNoFunction(val source: PopupState, val index: Int) :
    (Box2BoxDetailViewState) -> Box2BoxDetailViewState {

    /**
     * Index 0 requires source to be a SideEffectPopupState and any other index an ErrorViewState,
     * or the cast throws. Both branches hide the progress dialog.
     */
    override fun invoke(receiver: Box2BoxDetailViewState): Box2BoxDetailViewState {
        return when (index) {
            0 -> receiver.copy(
                sideEffect = (source as SideEffectPopupState).sideEffect,
                progressDialogVisible = false
            )
            else -> receiver.copy(
                message = OneShotEvent(
                    ErrorEventMessage(ErrorHandler.toErrorMessage((source as ErrorViewState).throwable), null)
                ),
                progressDialogVisible = false
            )
        }
    }
}
