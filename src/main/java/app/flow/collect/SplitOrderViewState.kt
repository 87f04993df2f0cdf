/*
 * Immutable state with a one-shot message, a progress-dialog flag and a pending side effect,
 * defaulting to an empty event, a hidden dialog and a do-nothing effect.
 */
package app.flow.collect

import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class SplitOrderViewState(
    override val message: OneShotEvent<*> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : Response, ViewStateMarker, SideEffectViewState
