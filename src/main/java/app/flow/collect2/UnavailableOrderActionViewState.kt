/*
 * Immutable screen state for the unavailable-order action, changed by reducers through copy.
 * Defaults give empty content, a hidden progress dialog, a no-op side effect and an empty message
 * event.
 */
package app.flow.collect2

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class UnavailableOrderActionViewState(
    val contentState: DataHolder<*> = PrilaNorEmpty,
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    override val message: OneShotEvent<*> = OneShotEvent(null),
) : Response, SideEffectViewState, ViewStateMarker
