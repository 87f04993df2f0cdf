/*
 * Immutable register screen state whose defaults describe an empty screen. Reducers derive new
 * values with copy, and message and sideEffect fulfil the SideEffectViewState contract.
 */
package app.flow.operators2

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class RegisterViewState(
    val showResendCode: Boolean = false,
    val contentState: DataHolder<*> = PrilaNorEmpty,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    val progressDialogVisible: Boolean = false
) : SideEffectViewState, Response, ViewStateMarker
