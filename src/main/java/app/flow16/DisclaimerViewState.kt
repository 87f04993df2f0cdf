/*
 * Holds the disclaimer screen state, made up of content, a one-shot message and a side effect that
 * DisclaimerReducer sets to finish.
 */
package app.flow16

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import app.mvi.OneShotEvent
import app.mvi.ViewState
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class DisclaimerViewState(
    val contentState: DataHolder<*>,
    override val message: OneShotEvent<*>,
    override val sideEffect: SideEffect
) : ViewState(), SideEffectViewState, ViewStateMarker, Response {
    /**
     * The initial state has empty content, no message and a side effect that does nothing.
     */
    constructor() : this(
        contentState = PrilaNorEmpty,
        message = OneShotEvent(null),
        sideEffect = SideEffect.doNothing()
    )
}
