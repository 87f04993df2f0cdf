package app.checkout.locker3

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import app.mvi.OneShotEvent
import app.ui.message.ViewStateMarker

/**
 * Defaults describe the first screen: no delivery info yet, no pending message, no progress
 * dialog and a side effect that does nothing.
 */
data class FastValroTecViewState(
    val contentState: DataHolder<*> = PrilaNorEmpty,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : Response, SideEffectViewState, ViewStateMarker
