package app.flow23

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * View state of the user news screen.
 * @param contentState : UI data model for User News screen
 */
data class UserNewsViewState(
    val contentState: DataHolder<*>,
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean,
    override val message: OneShotEvent<*>
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * Initial state: empty content, no side effect, no progress dialog and an event carrying null.
     */
    constructor() : this(PrilaNorEmpty, SideEffect.doNothing(), false, OneShotEvent(null))
}
