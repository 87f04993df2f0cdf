/*
 * Immutable screen state for two-factor code entry: four blank code slots by default, the focused
 * slot, an SMS id, one-shot message and keyboard events, a progress flag and a navigation side
 * effect.
 */
package account.twofactor

import app.mvi.OneShotEvent
import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.ui.message.ViewStateMarker

data class TwoFactorAccountViewState(
    val smsId: Int = 0,
    val hideKeyboard: OneShotEvent<*> = OneShotEvent(null),
    val code: List<String> = List(4) { "" },
    val focusIndex: Int = 0,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.Companion.doNothing()
) : SideEffectViewState, Response, ViewStateMarker
