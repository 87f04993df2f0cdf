/*
 * Holds the re-authentication screen's content, its one-shot message and its pending navigation
 * side effect.
 */
package app.emit5

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class VerifiedUserReAuthenticationViewState(
    val contentState: DataHolder<*>,
    override val message: OneShotEvent<*>,
    override val sideEffect: SideEffect,
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * Initial state: empty content, a message event carrying null, and a side effect that does
     * nothing.
     */
    constructor() : this(
        contentState = EmptyDataHolder<Nothing>(),
        message = OneShotEvent(null),
        sideEffect = SideEffect.doNothing(),
    )
}
