/*
 * Immutable view state holding a gift list, a progress-dialog flag, a one-shot message and a side
 * effect. It defaults to an empty list, a hidden dialog, an empty event and
 * SideEffect.doNothing(), and reducers change it through copy.
 */
package app.gifts

import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class GiftsViewState(
    val gifts: List<Any?> = emptyList(),

    val progressDialogVisible: Boolean = false,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : Response, ViewStateMarker, SideEffectViewState
