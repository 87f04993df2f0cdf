/*
 * Carries a single side effect that defaults to a no-op, and acts as both side-effect view state
 * and response.
 */
package app.sideeffect

import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class UrlInfoViewState(
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : SideEffectViewState, Response
