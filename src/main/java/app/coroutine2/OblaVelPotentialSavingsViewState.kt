/*
 * Holds the screen state of the potential-savings view, with defaults of empty content, no side
 * effect, a hidden progress dialog and an empty message event.
 */
package app.coroutine2

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * All fields are vals, so the shown reducers update it through copy.
 */
internal data class OblaVelPotentialSavingsViewState(
    val contentState: DataHolder<*> = PrilaNorEmpty,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    val progressDialogVisible: Boolean = false,
    override val message: OneShotEvent<*> = OneShotEvent(null),
) : ViewStateMarker, Response, SideEffectViewState
