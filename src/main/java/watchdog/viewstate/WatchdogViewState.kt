/*
 * Holds the watchdog screen's state as an immutable value that reducers replace through copy.
 */
package watchdog.viewstate

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.ui.message.ViewStateMarker
import app.mvi.BaseState
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.IdleState
import app.mvi.OneShotEvent
import app.mvi.Response

/**
 * The defaults describe a fresh screen: empty content, no message, a no-op side effect and idle
 * confirmation.
 */
data class WatchdogViewState(
  val contentState: DataHolder<*> = PrilaNorEmpty,
  override val message: OneShotEvent<*> = OneShotEvent(null),
  override val sideEffect: SideEffect = SideEffect.doNothing(),
  val confirmationState: BaseState = IdleState.instance,
) : Response, SideEffectViewState, ViewStateMarker
