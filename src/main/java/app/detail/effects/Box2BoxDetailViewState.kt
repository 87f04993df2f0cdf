/*
 * Holds one immutable snapshot of the detail screen: a one-shot message, a side effect, two
 * visibility flags and the loaded data.
 */
package app.detail.effects

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * Defaults describe an idle screen with no data; new states are derived with copy.
 */
data class Box2BoxDetailViewState(
    override val message: OneShotEvent<*> = OneShotEvent(null),
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    val progressDialogVisible: Boolean = false,
    val state: DataHolder<*> = EmptyDataHolder<Nothing>(),
    val refreshVisible: Boolean = false
) : Response, ViewStateMarker, SideEffectViewState
