/*
 * Holds the screen's optional title and description together with a navigation side effect that
 * reducers replace through copy.
 */
package app.order.notfinished

import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class OrderNotFinishedViewState(
  val title: String? = null,
  val description: String? = null,
  override val sideEffect: SideEffect = SideEffect.doNothing()
) : Response, SideEffectViewState
